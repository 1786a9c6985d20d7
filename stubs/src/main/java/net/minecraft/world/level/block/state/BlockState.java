// Stand-in for Minecraft's BlockState: the state of one block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {

    public boolean m_60795_() {
        return block == Block.AIR;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_247087_() {
        return block.replaceable;
    }
}
