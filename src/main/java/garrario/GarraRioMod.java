/*
 * Mod entry point: its constructor registers the COMMON config spec, whose reach value
 * ReachExtensionHandler later reads, and puts one ReachExtensionHandler instance on the Forge
 * event bus.
 */
package garrario;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import garrario.config.ModConfigs;
import garrario.event.ReachExtensionHandler;

@Mod(GarraRioMod.MODID)
public class GarraRioMod {
    public static final String MODID = "garrario";

    public GarraRioMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigs.COMMON_SPEC);

        MinecraftForge.EVENT_BUS.register(new ReachExtensionHandler());
    }
}
