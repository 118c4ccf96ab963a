/*
 * Sets up the mod by attaching its deferred registries to the mod bus, declaring one
 * client-to-server payload, and adding listeners on the game bus. A listener active on both sides
 * blocks survival players from using any block item on a crate part, so blocks cannot be placed
 * against a crate by hand. Client-only listeners pass every post-tick to ClientCrateHandler. While
 * that handler reports a grab in progress, they also pass it the mouse scroll and consume the
 * scroll event.
 */
package com.gallanor;

import com.gallanor.block.CenterBlock;
import com.gallanor.block.CrateShellBlock;
import com.gallanor.block.LargeCenterBlock;
import com.gallanor.block.SmallCenterBlock;
import com.gallanor.client.ClientCrateHandler;
import com.gallanor.network.CrateGrabPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(GallaNorMod.MODID)
public class GallaNorMod {

    public static final String MODID = "haulingcrates";

    /**
     * The registries must be attached in this constructor, before the mod bus fires its registry
     * events, or none of the blocks, items, tab or block entity type would exist.
     */
    public GallaNorMod(IEventBus bus) {
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.ITEMS.register(bus);
        ModBlocks.TABS.register(bus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(bus);

        bus.addListener(RegisterPayloadHandlersEvent.class, event -> {
            PayloadRegistrar registrar = event.registrar(MODID);
            // playToServer accepts CrateGrabPacket only in the client-to-server direction,
            // decoding it with CODEC and passing it to handle on the receiving server.
            registrar.playToServer(CrateGrabPacket.TYPE, CrateGrabPacket.CODEC, CrateGrabPacket::handle);
        });

        NeoForge.EVENT_BUS.addListener(GallaNorMod::onUseItemOnBlock);

        // On a dedicated server this branch is skipped, so the listeners that call into Minecraft
        // and ClientCrateHandler are never added there.
        if (FMLEnvironment.dist.isClient()) {
            NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event ->
                    ClientCrateHandler.onClientTick(Minecraft.getInstance()));
            NeoForge.EVENT_BUS.addListener(InputEvent.MouseScrollingEvent.class, event -> {
                if (ClientCrateHandler.isGrabbing()) {
                    ClientCrateHandler.onMouseScroll(event.getScrollDeltaY());
                    // Cancelling the scroll keeps the game's own scroll handling from also acting
                    // on the input while a grab is in progress.
                    event.setCanceled(true);
                }
            });
        }
    }

    private static void onUseItemOnBlock(UseItemOnBlockEvent event) {
        // Only the first phase, which runs before the block's or item's own use, is handled, and
        // cancelling there ends the interaction for the later phases too.
        if (event.getUsePhase() != UseItemOnBlockEvent.UsePhase.ITEM_BEFORE_BLOCK) return;

        Player player = event.getPlayer();
        // Creative players are exempt and can still place blocks against crate parts.
        if (player == null || player.isCreative()) return;

        // Items that are not block items, such as tools or food, still go through their normal use
        // on crate parts.
        if (!(event.getItemStack().getItem() instanceof BlockItem)) return;

        BlockState clicked = event.getLevel().getBlockState(event.getPos());
        if (!isCratePart(clicked)) return;

        event.setCanceled(true);
        // FAIL becomes the result the game sees for this interaction, so no placement happens.
        event.cancelWithResult(ItemInteractionResult.FAIL);
    }

    /**
     * Checks the same four block classes as CrateShellBlock's own check, and any subclass of them
     * also counts as a crate part.
     */
    private static boolean isCratePart(BlockState state) {
        return state.getBlock() instanceof CrateShellBlock
                || state.getBlock() instanceof CenterBlock
                || state.getBlock() instanceof SmallCenterBlock
                || state.getBlock() instanceof LargeCenterBlock;
    }
}
