/*
 * Declares every block, its block item and one creative tab through NeoForge deferred registers,
 * which GallaNorMod attaches to the mod bus. For each name in TYPES it creates three center
 * variants with items, and it also adds a single crate shell. The static lists keep the holders in
 * TYPES order so that ModBlockEntities and the tab can walk through them. Nothing is built until
 * the registries fire, and suppliers call get() on other holders only at that point.
 */
package com.gallanor;

import com.gallanor.block.CenterBlock;
import com.gallanor.block.CrateShellBlock;
import com.gallanor.block.LargeCenterBlock;
import com.gallanor.block.SmallCenterBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(GallaNorMod.MODID);

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(GallaNorMod.MODID);

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, GallaNorMod.MODID);

    /**
     * There are 22 names, each used in three registry ids, which gives 66 center blocks. Renaming
     * or removing a name changes ids that are stored in saved worlds.
     */
    public static final String[] TYPES = {
            "barley", "beetroot", "carrot", "corn", "emmer", "hemp", "lettuce",
            "oat", "onion", "potato", "tomato", "wheat", "weed",
            "amethyst", "coal", "copper", "diamond", "gold", "iron", "lapiz", "redstone", "zinc"
    };

    /**
     * A destroy time of -1 makes the shell unbreakable by mining, and Float.MAX_VALUE resistance
     * lets it survive explosions. Its shape falls short of a full cube on unconnected sides, so it
     * is set not to occlude, block vision or suffocate. Its item is registered at the end of the
     * static block.
     */
    public static final DeferredBlock<Block> CRATE_SHELL = BLOCKS.register(
            "crate_shell", () -> new CrateShellBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.METAL)
                    .noOcclusion()
                    .isViewBlocking((state, level, pos) -> false)
                    .isSuffocating((state, level, pos) -> false)
                    .strength(-1F, Float.MAX_VALUE)));

    /**
     * These lists are filled by the static block below. Static initializers run in source order,
     * so they are full before TAB is registered.
     */
    public static final List<DeferredBlock<CenterBlock>> CENTER_BLOCKS = new ArrayList<>();
    public static final List<DeferredBlock<SmallCenterBlock>> SMALL_CENTER_BLOCKS = new ArrayList<>();
    public static final List<DeferredBlock<LargeCenterBlock>> LARGE_CENTER_BLOCKS = new ArrayList<>();

    static {
        // For example, "corn" yields the ids center_corn and small_center_corn, each with a
        // matching block item of the same id.
        for (String type : TYPES) {
            String id = "center_" + type;
            // Each loop iteration gets its own holder, so each item supplier captures the block it
            // belongs to.
            var block = BLOCKS.register(id, () -> new CenterBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.STONE)
                    .strength(-1F, Float.MAX_VALUE)
                    .requiresCorrectToolForDrops()));
            CENTER_BLOCKS.add(block);
            // block.get() is resolved only when the item registry fires, after the blocks exist.
            ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));

            String sid = "small_center_" + type;
            var sblock = BLOCKS.register(sid, () -> new SmallCenterBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.STONE)
                    .strength(-1F, Float.MAX_VALUE)
                    .requiresCorrectToolForDrops()));
            SMALL_CENTER_BLOCKS.add(sblock);
            ITEMS.register(sid, () -> new BlockItem(sblock.get(), new Item.Properties()));
        }

        // Large variants are registered in a second pass, after every center and small pair, but
        // their list still follows TYPES order.
        for (String type : TYPES) {
            String id = "large_center_" + type;
            var block = BLOCKS.register(id, () -> new LargeCenterBlock(BlockBehaviour.Properties.of()
                    .sound(SoundType.STONE)
                    .strength(-1F, Float.MAX_VALUE)
                    .requiresCorrectToolForDrops()));
            LARGE_CENTER_BLOCKS.add(block);
            ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
        }

        ITEMS.register("crate_shell", () -> new BlockItem(CRATE_SHELL.get(), new Item.Properties()));
    }

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.literal("Hauling Crates"))
                    .icon(() -> new ItemStack(CENTER_BLOCKS.get(0).get()))
                    .displayItems((params, output) -> {
                        // Tab order is the shell, then all center, all small and all large
                        // variants, each group in TYPES order.
                        output.accept(CRATE_SHELL.get());
                        for (var centerBlock : CENTER_BLOCKS) output.accept(centerBlock.get());
                        for (var smallBlock : SMALL_CENTER_BLOCKS) output.accept(smallBlock.get());
                        for (var largeBlock : LARGE_CENTER_BLOCKS) output.accept(largeBlock.get());
                    })
                    .build());

    public static void init() {
        // Registration handled by DeferredRegister in GallaNorMod constructor
    }
}
