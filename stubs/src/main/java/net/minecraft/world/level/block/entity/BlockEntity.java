// Stand-in for the game: the data a block carries at one position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final BlockPos worldPosition;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // Like the game, a type takes only the blocks it was built for.
        if (!type.isValid(state)) throw new IllegalStateException("Invalid block entity state at " + pos);
        this.worldPosition = pos;
    }

    public void setLevel(Level level) { this.level = level; }

    public BlockState getBlockState() { return level.getBlockState(worldPosition); }
}
