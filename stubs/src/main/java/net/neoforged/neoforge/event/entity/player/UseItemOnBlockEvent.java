// Stand-in for NeoForge: a player using an item on a block.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class UseItemOnBlockEvent extends Event implements ICancellableEvent {
    private final Level level;
    private final Player player;
    private final ItemStack itemStack;
    private final BlockPos pos;
    private final UsePhase usePhase;
    private ItemInteractionResult cancellationResult;

    /**
     * Built from separate values; NeoForge's event is built from a UseOnContext, which also
     * carries the hand and face.
     */
    public UseItemOnBlockEvent(Level level, Player player, ItemStack itemStack, BlockPos pos, UsePhase usePhase) {
        this.level = level;
        this.player = player;
        this.itemStack = itemStack;
        this.pos = pos;
        this.usePhase = usePhase;
    }

    public Level getLevel() { return level; }

    public Player getPlayer() { return player; }

    public ItemStack getItemStack() { return itemStack; }

    public BlockPos getPos() { return pos; }

    public UsePhase getUsePhase() { return usePhase; }

    public void cancelWithResult(ItemInteractionResult result) {
        setCanceled(true);
        cancellationResult = result;
    }

    public ItemInteractionResult getCancellationResult() { return cancellationResult; }

    /**
     * Lacks NeoForge's ITEM_AFTER_BLOCK phase.
     */
    public enum UsePhase { ITEM_BEFORE_BLOCK, BLOCK }
}
