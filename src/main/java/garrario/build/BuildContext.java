/*
 * Immutable snapshot of one build request: the player, their level, the selection, and the
 * template block state read once, at construction, from the selection's first position.
 * BuildExecutor reads everything from it, so the template does not follow later changes to that
 * block.
 */
package garrario.build;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

import smartbuildlib.api.Selection;

public class BuildContext {
    private final ServerPlayer player;
    private final ServerLevel level;
    private final Selection selection;
    private final BlockState templateState;
    private final BlockPos templatePos;

    public BuildContext(ServerPlayer player, Selection selection) {
        this.player = player;
        this.level = player.m_284548_();
        this.selection = selection;
        this.templatePos = selection.getFirst();
        this.templateState = level.m_8055_(templatePos);
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public Selection getSelection() {
        return selection;
    }

    public BlockState getTemplateState() {
        return templateState;
    }

    public BlockPos getTemplatePos() {
        return templatePos;
    }

    /**
     * BuildExecutor branches on this to pick the inventory-free or the inventory-consuming build
     * path.
     */
    public boolean isCreative() {
        return player.m_7500_();
    }
}
