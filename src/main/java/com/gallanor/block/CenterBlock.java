/*
 * Core crate block that creates a CrateBlockEntity for each placed instance. It returns one fixed
 * box for both outline and collision, so every state looks and collides the same way. Neighbouring
 * crate shells count it as connected and extend to the shared edge, which leaves a small gap
 * against this inset box.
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
 * The core block of a crate assembly, backed by a crate block entity.
 */
public class CenterBlock extends Block implements EntityBlock {
    // 1/16 inset on every side
    private static final VoxelShape SHAPE = Shapes.box(
            0.0625, 0.0625, 0.0625,
            0.9375, 0.9375, 0.9375
    );

    public CenterBlock(BlockBehaviour.Properties props) {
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
        // The outline is the same box as the collision shape, so what the player targets matches
        // what they bump into.
        return SHAPE;
    }
}
