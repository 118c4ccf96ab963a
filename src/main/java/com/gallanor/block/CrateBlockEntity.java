package com.gallanor.block;

import com.gallanor.ModBlockEntities;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps, for each player grabbing this crate part, how far from their eyes it is held, and sets it
 * down there when they let go.
 */
public class CrateBlockEntity extends BlockEntity {
    private final Map<UUID, Float> desiredRanges = new HashMap<>();

    public CrateBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CRATE.get(), pos, state);
    }

    public void startGrabbing(UUID playerId) {
        desiredRanges.putIfAbsent(playerId, 0F);
    }

    public void setDesiredRange(UUID playerId, float range) {
        desiredRanges.replace(playerId, range);
    }

    public void stopGrabbing(UUID playerId) {
        Float range = desiredRanges.remove(playerId);
        Player player = level.getPlayerByUUID(playerId);
        if (range == null || player == null) return;
        BlockPos target = BlockPos.containing(player.getEyePosition().add(player.getLookAngle().scale(range)));
        if (!level.isEmptyBlock(target)) return;
        BlockState state = getBlockState();
        level.setBlock(worldPosition, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        // Connections are read at the new spot, so a shell joins the crate parts it now touches.
        level.setBlock(target, Block.updateFromNeighbourShapes(state, level, target), Block.UPDATE_ALL);
    }
}
