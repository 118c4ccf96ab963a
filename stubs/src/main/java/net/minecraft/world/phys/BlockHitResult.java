// Stand-in for the game: the crosshair on a block, at a point.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 getLocation, BlockPos getBlockPos) implements HitResult {}
