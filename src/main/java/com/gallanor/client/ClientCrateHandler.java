package com.gallanor.client;

import com.gallanor.block.CrateBlockEntity;
import com.gallanor.network.CrateGrabPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Holding the use key on a crate part grabs it, scrolling moves it nearer or farther, and releasing
 * the key lets go.
 */
public class ClientCrateHandler {
    // Null while no grab is on.
    private static BlockPos grabbed;
    private static float range;

    public static void onClientTick(Minecraft mc) {
        if (mc.player == null) return;
        boolean useDown = mc.options.keyUse.isDown();
        if (grabbed == null) {
            if (useDown && mc.hitResult instanceof BlockHitResult hit
                    && mc.level.getBlockEntity(hit.getBlockPos()) instanceof CrateBlockEntity) {
                grabbed = hit.getBlockPos();
                range = (float) mc.player.getEyePosition().distanceTo(hit.getLocation());
                PacketDistributor.sendToServer(new CrateGrabPacket(grabbed, true, range));
            }
        } else if (!useDown) {
            PacketDistributor.sendToServer(new CrateGrabPacket(grabbed, false, range));
            grabbed = null;
        }
    }

    public static boolean isGrabbing() {
        return grabbed != null;
    }

    // One block per notch; the server takes a repeated start as the new range.
    public static void onMouseScroll(double delta) {
        range = Math.max(0F, range + (float) delta);
        PacketDistributor.sendToServer(new CrateGrabPacket(grabbed, true, range));
    }
}
