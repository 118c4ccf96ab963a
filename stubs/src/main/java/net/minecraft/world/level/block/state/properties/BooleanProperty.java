// Stand-in for the game: a true/false property of a block state.
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String name) {
    public String toString() { return name; }
}
