// Stand-in for the game: its shared block state properties.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final BooleanProperty DOWN = new BooleanProperty("down"), UP = new BooleanProperty("up"),
            NORTH = new BooleanProperty("north"), SOUTH = new BooleanProperty("south"),
            WEST = new BooleanProperty("west"), EAST = new BooleanProperty("east");
}
