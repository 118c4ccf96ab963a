// Stand-in for the game: block sounds.
package net.minecraft.world.level.block;

public enum SoundType { STONE, METAL }
