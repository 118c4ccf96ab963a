// Stand-in for the game: the result of using an item on a block.
package net.minecraft.world;

public enum ItemInteractionResult { FAIL }
