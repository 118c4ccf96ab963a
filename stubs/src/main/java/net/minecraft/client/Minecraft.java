// Stand-in for the game: the client, set by the host.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    /**
     * Takes any Level; the game's field holds only a ClientLevel.
     */
    public Level level;
    public HitResult hitResult;
    public final Options options = new Options();

    public static Minecraft getInstance() { return INSTANCE; }

    public static class Options { public final KeyMapping keyUse = new KeyMapping(); }

    public static class KeyMapping {
        private boolean down;

        public boolean isDown() { return down; }

        public void setDown(boolean down) { this.down = down; }
    }
}
