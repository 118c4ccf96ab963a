// Stand-in for the game: a level as blocks see it.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {}
