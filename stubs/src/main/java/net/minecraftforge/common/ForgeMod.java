// Stand-in for Forge's ForgeMod: the reach attributes.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    public static final Supplier<Attribute> BLOCK_REACH = attribute(4.5);
    public static final Supplier<Attribute> ENTITY_REACH = attribute(3.0);

    /**
     * Unregistered and unbounded here; Forge registers ranged attributes.
     */
    private static Supplier<Attribute> attribute(double defaultValue) {
        Attribute attribute = new Attribute(defaultValue);
        return () -> attribute;
    }
}
