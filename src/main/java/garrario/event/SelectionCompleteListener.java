/*
 * Bridges the selection library to the builder: the annotation registers this class on the Forge
 * event bus, and each completed selection from a ServerPlayer starts a build for that player.
 */
package garrario.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import garrario.GarraRioMod;
import garrario.build.BuildExecutor;

import smartbuildlib.api.Selection;
import smartbuildlib.api.SelectionCompleteEvent;

@Mod.EventBusSubscriber(modid = GarraRioMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SelectionCompleteListener {

    @SubscribeEvent
    public static void onSelectionComplete(SelectionCompleteEvent event) {
        // Events whose player is not a ServerPlayer start no build.
        if (!(event.getPlayer() instanceof ServerPlayer serverPlayer)) {
            return;
        }

        Selection selection = event.getSelection();
        BuildExecutor.startBuild(serverPlayer, selection);
    }
}
