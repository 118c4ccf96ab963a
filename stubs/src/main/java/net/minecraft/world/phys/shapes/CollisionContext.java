// Stand-in for the game: who a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
