// Replacement for the selection library's Selection: the box between two corners, in a mode.
package smartbuildlib.api;

import net.minecraft.core.BlockPos;

public record Selection(BlockPos first, BlockPos second, SelectionMode mode) {

    public BlockPos getFirst() {
        return first;
    }

    public BlockPos getMin() {
        return new BlockPos(Math.min(first.x(), second.x()), Math.min(first.y(), second.y()), Math.min(first.z(), second.z()));
    }

    public BlockPos getMax() {
        return new BlockPos(Math.max(first.x(), second.x()), Math.max(first.y(), second.y()), Math.max(first.z(), second.z()));
    }

    public SelectionMode getMode() {
        return mode;
    }

    // An open box has side walls only: no floor and no roof.
    public boolean isWallOnly(BlockPos pos) {
        BlockPos min = getMin(), max = getMax();
        return pos.x() == min.x() || pos.x() == max.x() || pos.z() == min.z() || pos.z() == max.z();
    }
}
