/*
 * Registers one block entity type, "crate", which is shared by the crate shell and by every center
 * variant declared in ModBlocks.
 */
package com.gallanor;

import com.gallanor.block.CrateBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, GallaNorMod.MODID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrateBlockEntity>> CRATE =
            BLOCK_ENTITY_TYPES.register("crate", () -> {
                List<Block> blocks = new ArrayList<>();
                blocks.add(ModBlocks.CRATE_SHELL.get());
                blocks.addAll(ModBlocks.CENTER_BLOCKS.stream().map(DeferredHolder::get).toList());
                blocks.addAll(ModBlocks.SMALL_CENTER_BLOCKS.stream().map(DeferredHolder::get).toList());
                blocks.addAll(ModBlocks.LARGE_CENTER_BLOCKS.stream().map(DeferredHolder::get).toList());
                return BlockEntityType.Builder.of(
                        CrateBlockEntity::new,
                        blocks.toArray(new Block[0])
                ).build(null);
            });

    public static void init() {
        // Registration handled by DeferredRegister
    }
}
