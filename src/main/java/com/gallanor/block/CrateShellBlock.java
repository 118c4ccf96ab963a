/*
 * Each shell state stores one boolean per side, set to true when the neighbour on that side is a
 * shell or any center block. Placement reads all six neighbours once, and updateShape then
 * refreshes one side at a time as neighbours change. The shape is rebuilt from those six flags on
 * every call, and each shell also creates a CrateBlockEntity.
 */
package com.gallanor.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Shell blocks that wrap the outer parts of a crate.
 * Each shell tracks which neighbors are also crate parts (centers or shells)
 * so its shape reaches the full block edge only on connected sides.
 */
public class CrateShellBlock extends Block implements EntityBlock {
    /**
     * 0.125 is 2/16, so an unconnected side stops two pixels short of the block edge.
     */
    private static final double INSET = 0.125;

    /**
     * These reuse the vanilla six-way boolean properties instead of declaring new ones.
     */
    public static final BooleanProperty DOWN = BlockStateProperties.DOWN;
    public static final BooleanProperty UP = BlockStateProperties.UP;
    public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
    public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
    public static final BooleanProperty WEST = BlockStateProperties.WEST;
    public static final BooleanProperty EAST = BlockStateProperties.EAST;

    /**
     * Every Direction has an entry, so lookups in updateShape and withConnections never return
     * null.
     */
    private static final Map<Direction, BooleanProperty> PROP_BY_DIR = Map.of(
            Direction.DOWN, DOWN,
            Direction.UP, UP,
            Direction.NORTH, NORTH,
            Direction.SOUTH, SOUTH,
            Direction.WEST, WEST,
            Direction.EAST, EAST
    );

    public CrateShellBlock(BlockBehaviour.Properties props) {
        super(props);
        // The default state has every side unconnected, which is an isolated shell inset on all
        // six sides.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(DOWN, false)
                .setValue(UP, false)
                .setValue(NORTH, false)
                .setValue(SOUTH, false)
                .setValue(WEST, false)
                .setValue(EAST, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DOWN, UP, NORTH, SOUTH, WEST, EAST);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CrateBlockEntity(pos, state);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Neighbours are read at placement because updateShape only reacts to later changes.
        return withConnections(defaultBlockState(), ctx.getLevel(), ctx.getClickedPos());
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState,
                                   LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // Only the flag for the side that changed is rewritten. Air or any other non-crate block
        // on that side sets it to false.
        return state.setValue(PROP_BY_DIR.get(facing), isCratePart(facingState));
    }

    private static BlockState withConnections(BlockState state, BlockGetter level, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            // For example, with a center to the north and a shell above, NORTH and UP become true
            // and the other four sides stay false.
            state = state.setValue(PROP_BY_DIR.get(dir), isCratePart(level.getBlockState(pos.relative(dir))));
        }
        return state;
    }

    /**
     * Keep in step with GallaNorMod.isCratePart.
     */
    private static boolean isCratePart(BlockState state) {
        Block block = state.getBlock();
        return block instanceof CrateShellBlock
                || block instanceof CenterBlock
                || block instanceof SmallCenterBlock
                || block instanceof LargeCenterBlock;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The box starts as a full cube and each unconnected side is pulled in. With only NORTH
        // and UP connected, the result is (0.125, 0.125, 0, 0.875, 1, 0.875). With no sides
        // connected it is 0.125 to 0.875 on every axis, and with all six connected it is a full
        // cube.
        double minX = 0, minY = 0, minZ = 0, maxX = 1, maxY = 1, maxZ = 1;

        // DOWN and UP move the Y bounds. North is minus Z, so it moves minZ, and south moves maxZ.
        // West is minus X, so it moves minX, and east moves maxX.
        if (!state.getValue(DOWN)) minY += INSET;
        if (!state.getValue(UP)) maxY -= INSET;
        if (!state.getValue(NORTH)) minZ += INSET;
        if (!state.getValue(SOUTH)) maxZ -= INSET;
        if (!state.getValue(WEST)) minX += INSET;
        if (!state.getValue(EAST)) maxX -= INSET;

        return Shapes.box(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The outline reuses the connection-dependent collision box, so both always agree.
        return getCollisionShape(state, level, pos, ctx);
    }
}
