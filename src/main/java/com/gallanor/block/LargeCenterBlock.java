/*
 * Large-crate center that creates a CrateBlockEntity and uses one fixed box for both outline and
 * collision. Its geometry matches CenterBlock's, so crate shells treat all center sizes alike.
 */
package com.gallanor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Center block for large crates, with a 1/16 inset hitbox on every side.
 */
public class LargeCenterBlock extends Block implements EntityBlock {
    /**
     * The box runs from 0.0625 to 0.9375 on each axis, leaving 0.875 of a block in every
     * direction.
     */
    private static final VoxelShape SHAPE = Shapes.box(
            0.0625, 0.0625, 0.0625,
            0.9375, 0.9375, 0.9375
    );

    public LargeCenterBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CrateBlockEntity(pos, state);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The outline matches the collision box, so targeting and contact use the same inset cube.
        return SHAPE;
    }
}
