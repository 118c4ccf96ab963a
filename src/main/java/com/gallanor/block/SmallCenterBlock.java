package com.gallanor.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Center block for small crates: the same 1/16 inset box and crate block entity as CenterBlock.
 */
public class SmallCenterBlock extends CenterBlock {
    public SmallCenterBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
