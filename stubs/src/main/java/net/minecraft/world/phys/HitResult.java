// Stand-in for the game: what the crosshair is on.
package net.minecraft.world.phys;

public interface HitResult {}
