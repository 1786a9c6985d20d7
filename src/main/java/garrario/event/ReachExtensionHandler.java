/*
 * On the client, raises a player's block and entity reach while a selection is active. Each
 * end-phase player tick compares ClientSelectionInput's current flag with the one stored from the
 * previous tick and acts only on a change: extendReach on start, resetReach on end.
 */
package garrario.event;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import garrario.config.ModConfigs;

import smartbuildlib.client.ClientSelectionInput;

public class ReachExtensionHandler {

    private static final double DEFAULT_BLOCK_REACH = 4.5;
    private static final double DEFAULT_ENTITY_REACH = 3.0;

    /**
     * Held on the single handler instance rather than per player, and updated on every tick that
     * passes the filters.
     */
    private boolean wasSelectionActive = false;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        // Ticks stop here unless both m_9236_().f_46443_ and m_7578_() are true for this player.
        if (!player.m_9236_().f_46443_ || !player.m_7578_()) return;

        handleClientSide(player);
    }

    private void handleClientSide(Player player) {
        boolean isSelectionActive = ClientSelectionInput.isSelectionActive();

        if (isSelectionActive && !wasSelectionActive) {
            extendReach(player);
        } else if (!isSelectionActive && wasSelectionActive) {
            resetReach(player);
        }

        wasSelectionActive = isSelectionActive;
    }

    private void extendReach(Player player) {
        // Block and entity reach both get the same configured value; missing attribute instances
        // are skipped.
        double targetReach = ModConfigs.COMMON.reachDistance.get();

        AttributeInstance blockReach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        if (blockReach != null) {
            blockReach.m_22100_(targetReach);
        }

        AttributeInstance entityReach = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReach != null) {
            entityReach.m_22100_(targetReach);
        }
    }

    /**
     * Sets the fixed constants 4.5 and 3.0, not whatever values the attributes held before
     * extendReach.
     */
    private void resetReach(Player player) {
        AttributeInstance blockReach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        if (blockReach != null) {
            blockReach.m_22100_(DEFAULT_BLOCK_REACH);
        }

        AttributeInstance entityReach = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReach != null) {
            entityReach.m_22100_(DEFAULT_ENTITY_REACH);
        }
    }
}
