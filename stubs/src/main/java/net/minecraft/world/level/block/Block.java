// Stand-in for Minecraft's Block: a kind of block; air is one.
package net.minecraft.world.level.block;

public class Block {
    public static final Block AIR = new Block(true);

    public final boolean replaceable;

    public Block(boolean replaceable) {
        this.replaceable = replaceable;
    }
}
