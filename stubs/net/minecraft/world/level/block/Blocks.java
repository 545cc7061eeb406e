// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod copies properties from.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block f_49990_ = new Block(new BlockBehaviour.Properties());

    private Blocks() {
    }
}
