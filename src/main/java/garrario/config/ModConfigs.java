/*
 * Builds one common config spec whose single value, reachDistance under the interaction section,
 * is read through COMMON and registered through COMMON_SPEC.
 */
package garrario.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigs {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        // configure runs the Common constructor on the builder and then builds the spec, so
        // COMMON's value holders belong to COMMON_SPEC.
        final Pair<Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder()
                .configure(Common::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
    }

    public static class Common {
        public final ForgeConfigSpec.DoubleValue reachDistance;

        Common(ForgeConfigSpec.Builder builder) {
            // Pairing push with pop places reachDistance under the interaction path.
            builder.push("interaction");
            
            reachDistance = builder
                    .comment("Дальность взаимодействия с блоками в режиме выделения (по умолчанию 20.0)")
                    .defineInRange("reachDistance", 20.0, 1.0, 128.0);
            
            builder.pop();
        }
    }
}
