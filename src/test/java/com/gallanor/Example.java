/*
 * Runs the mod's setup by hand, then plays one short session and prints a numbered line per step:
 * the creative tab, a center placed in survival, a shell tried against it in survival and then in
 * creative, and a grab, scroll, turn and release, after which it scans for where the shell landed.
 * The shared Minecraft singleton is pointed at the level and player first, since use and the
 * client handler read mc.level and mc.player.
 */
package com.gallanor;

import com.gallanor.block.CrateShellBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** Plays the game's part: loads the mod, then a player places, grabs and hauls a shell. */
public class Example {
    static final Minecraft mc = Minecraft.getInstance();

    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        new GallaNorMod(modBus);
        // Posted by hand on the mod bus, ahead of the first CrateGrabPacket that step 4 sends.
        modBus.post(new RegisterPayloadHandlersEvent());
        System.out.println("1. tab '" + ModBlocks.TAB.get().getDisplayName().getString() + "' lists "
                + ModBlocks.TAB.get().getDisplayItems().size() + " items");

        ServerLevel level = new ServerLevel();
        // The Player constructor adds the player to level.players, which is where stopGrabbing
        // finds it by UUID on release.
        ServerPlayer player = new ServerPlayer(level);
        mc.level = level;
        mc.player = player;
        System.out.println("2. a survival player joins");

        BlockPos center = new BlockPos(0, 0, 0), shell = new BlockPos(1, 0, 0);
        use(ModBlocks.CENTER_BLOCKS.get(0).get(), new BlockPos(0, -1, 0), center);
        // HaulingCratesTest expects this case (survival, shell item, clicked on a crate part) to
        // be cancelled with FAIL, so that result prints rather than placed.
        System.out.println("3. center on the ground; a shell against it: " + use(ModBlocks.CRATE_SHELL.get(), center, shell));
        player.creative = true;
        System.out.println("   in creative: " + use(ModBlocks.CRATE_SHELL.get(), center, shell)
                + ", connected " + level.getBlockState(shell).values());

        player.eyePosition = new Vec3(1.5, 0.5, -2.5);
        // Eyes to hit point span 2.625 along z, the range ClientCrateHandler records on the grab
        // tick.
        mc.hitResult = new BlockHitResult(new Vec3(1.5, 0.5, 0.125), shell);
        mc.options.keyUse.setDown(true);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        // Posted while the grab is on; one notch through onMouseScroll takes the range from 2.625
        // to 3.625.
        boolean consumed = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(1)).isCanceled();
        // Set before the release tick, because stopGrabbing reads the look angle only when the
        // part is let go.
        player.lookAngle = new Vec3(1, 0, 0);
        mc.options.keyUse.setDown(false);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        System.out.println("4. grab, scroll (consumed: " + consumed + "), turn east, let go");
        // Look around for the shell, as a player would.
        for (int x = -8; x < 8; x++) for (int z = -8; z < 8; z++) {
            // A 3.625 range east from (1.5, 0.5, -2.5) ends at (5.125, 0.5, -2.5), floored to
            // (5,0,-3), inside this scan.
            if (level.getBlockState(new BlockPos(x, 0, z)).getBlock() instanceof CrateShellBlock) {
                System.out.println("   shell at " + x + ",0," + z + "; old spot empty: " + level.isEmptyBlock(shell));
            }
        }
    }

    // As the game does: the event first, then the item unless the event was cancelled.
    static Object use(Block block, BlockPos clicked, BlockPos at) {
        ItemStack stack = new ItemStack(block);
        UseItemOnBlockEvent event = NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(mc.level, mc.player, stack, clicked,
                UseItemOnBlockEvent.UsePhase.ITEM_BEFORE_BLOCK));
        if (event.isCanceled()) return event.getCancellationResult();
        ((BlockItem) stack.getItem()).place(new BlockPlaceContext(mc.level, at));
        return "placed";
    }
}
