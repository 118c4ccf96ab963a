// Stand-in for the game: the key of a registry holding T.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {}
