// Stand-in for the game: a player, set by the host.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player {
    private final UUID uuid = UUID.randomUUID();
    protected final Level level;
    public boolean creative;
    public Vec3 eyePosition = new Vec3(0, 0, 0), lookAngle = new Vec3(0, 0, 1);

    protected Player(Level level) {
        this.level = level;
        level.players.add(this);
    }

    public UUID getUUID() { return uuid; }

    public boolean isCreative() { return creative; }

    public Vec3 getEyePosition() { return eyePosition; }

    public Vec3 getLookAngle() { return lookAngle; }

    // The block reach of 4.5 plus extra, from the eyes to the block's nearest point.
    public boolean canInteractWithBlock(BlockPos pos, double extra) {
        Vec3 nearest = new Vec3(Math.max(pos.x(), Math.min(eyePosition.x(), pos.x() + 1)),
                Math.max(pos.y(), Math.min(eyePosition.y(), pos.y() + 1)),
                Math.max(pos.z(), Math.min(eyePosition.z(), pos.z() + 1)));
        return eyePosition.distanceTo(nearest) < 4.5 + extra;
    }
}
