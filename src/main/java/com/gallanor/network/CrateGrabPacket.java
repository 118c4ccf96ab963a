/*
 * Carries a client request to start or stop grabbing the crate at a block position, with a desired
 * range, and applies it on the server. Start requests must pass reach and range checks, then
 * register the player by UUID on the crate; stop requests only remove that UUID.
 */
package com.gallanor.network;

import com.gallanor.GallaNorMod;
import com.gallanor.block.CrateBlockEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CrateGrabPacket(BlockPos pos, boolean start, float range) implements CustomPacketPayload {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(GallaNorMod.MODID, "grab");
    public static final Type<CrateGrabPacket> TYPE = new Type<>(ID);
    /**
     * Fields are written and read in the listed order (position, flag, float), so both sides must
     * use this same codec.
     */
    public static final StreamCodec<ByteBuf, CrateGrabPacket> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, CrateGrabPacket::pos,
            ByteBufCodecs.BOOL, CrateGrabPacket::start,
            ByteBufCodecs.FLOAT, CrateGrabPacket::range,
            CrateGrabPacket::new
    );
    public Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void handle(CrateGrabPacket p, IPayloadContext ctx) {
        // Defers the work to the server's main thread, where the level and block entity may be
        // touched.
        ctx.enqueueWork(() -> {
            if (!(ctx.player() instanceof ServerPlayer player)) return;
            ServerLevel level = player.serverLevel();
            // Skips positions in unloaded chunks instead of loading them for a client-chosen
            // position.
            if (!level.isLoaded(p.pos)) return;
            if (level.getBlockEntity(p.pos) instanceof CrateBlockEntity crate) {
                if (p.start) {
                    // Only start requests are checked for reach, so a player who has moved away
                    // can still stop grabbing.
                    if (!player.canInteractWithBlock(p.pos, 1.0)) return;
                    // Rejects NaN, infinities and negatives; a range of 0.0 passes.
                    if (!Float.isFinite(p.range) || p.range < 0.0F) return;
                    crate.startGrabbing(player.getUUID());
                    crate.setDesiredRange(player.getUUID(), p.range);
                } else {
                    crate.stopGrabbing(player.getUUID());
                }
            }
        });
    }
}
