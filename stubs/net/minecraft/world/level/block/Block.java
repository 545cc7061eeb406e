// Stand-in for Minecraft 1.20.1: a block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour {
    public Block(Properties properties) {
        super(properties);
    }
}
