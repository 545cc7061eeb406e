// Stand-in for Minecraft 1.20.1: a block state.
package net.minecraft.world.level.block.state;

public final class BlockState {
}
