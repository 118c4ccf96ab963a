// Stand-in for the game: the properties of a block's states.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Records each as false, unlike the game's value-free builder.
 */
public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<BooleanProperty, Boolean> values = new HashMap<>();

        public Builder<O, S> add(BooleanProperty... properties) {
            for (BooleanProperty property : properties) values.put(property, false);
            return this;
        }
    }
}
