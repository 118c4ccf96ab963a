/*
 * Tests the mod against the stubbed game with JUnit 4: the creative tab and block entities, shell
 * shapes set by neighbouring crate parts, the survival placement veto, the client grab, scroll and
 * release path, and server-side starts that must not move a part. The mod loads once for the
 * class, while each test gets its own level and player. ClientCrateHandler keeps its grab in
 * static state, so a test that grabs must also release.
 */
package com.gallanor;

import static org.junit.Assert.*;

import com.gallanor.block.CrateBlockEntity;
import com.gallanor.network.CrateGrabPacket;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent.UsePhase;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class HaulingCratesTest {
    static final Minecraft mc = Minecraft.getInstance();
    static final BlockPos O = new BlockPos(0, 0, 0), P = new BlockPos(2, 0, 0);
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    @BeforeClass
    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new GallaNorMod(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    {
        // Runs for each test, as JUnit builds a new instance per test method, so every test starts
        // from an empty level.
        mc.level = level;
        mc.player = player;
    }

    static Block center() { return ModBlocks.CENTER_BLOCKS.get(0).get(); }

    void set(BlockPos pos, Block block) { level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL); }

    Object shape(BlockPos pos) { return level.getBlockState(pos).getBlock().getShape(level.getBlockState(pos), level, pos, null); }

    @Test
    public void tabListsAll67InOrderAndEachCarriesACrateEntity() {
        List<Block> blocks = Stream.of(List.of(ModBlocks.CRATE_SHELL), ModBlocks.CENTER_BLOCKS, ModBlocks.SMALL_CENTER_BLOCKS,
                ModBlocks.LARGE_CENTER_BLOCKS).flatMap(List::stream).map(b -> (Block) b.get()).toList();
        // One shell plus the three center lists; the order built above is the order the tab must
        // show.
        assertEquals(67, blocks.size());
        assertEquals("Hauling Crates", ModBlocks.TAB.get().getDisplayName().getString());
        assertEquals(blocks.stream().map(Block::asItem).toList(),
                ModBlocks.TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        // Setting a block makes the Level stub build its block entity, and the BlockEntity stub
        // throws unless the CRATE type lists that block, so the loop also checks the type.
        for (Block block : blocks) {
            set(O, block);
            assertTrue(level.getBlockEntity(O) instanceof CrateBlockEntity);
        }
    }

    @Test
    public void shellReachesTheEdgeOnlyTowardCrateParts() {
        set(new BlockPos(0, -1, 0), center());
        set(new BlockPos(1, 0, 0), ModBlocks.CRATE_SHELL.get());
        ((BlockItem) ModBlocks.CRATE_SHELL.get().asItem()).place(new BlockPlaceContext(level, O));
        // With a center below and a shell east, the down and east faces reach the cell edge (0 and
        // 1) while the rest stay 0.125 in.
        assertEquals(Shapes.box(0.125, 0, 0.125, 1, 0.875, 0.875), shape(O));
        set(new BlockPos(0, 0, -1), ModBlocks.SMALL_CENTER_BLOCKS.get(0).get());
        set(new BlockPos(1, 0, 0), Blocks.AIR);
        // The set calls update O's facing sides: north now meets a small center and reaches 0,
        // east meets air and falls back to 0.875.
        assertEquals(Shapes.box(0.125, 0, 0, 0.875, 0.875, 0.875), shape(O));
        assertEquals(Shapes.box(0.0625, 0.0625, 0.0625, 0.9375, 0.9375, 0.9375), shape(new BlockPos(0, -1, 0)));
    }

    UseItemOnBlockEvent use(Item item, BlockPos pos, UsePhase phase) {
        return NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(level, player, new ItemStack(item), pos, phase));
    }

    @Test
    public void survivalBlockItemsCannotBePlacedOnCrateParts() {
        set(O, center());
        Item shell = ModBlocks.CRATE_SHELL.get().asItem();
        // Only this case is refused: survival, a crate-part block item, clicked on a crate part,
        // ITEM_BEFORE_BLOCK; each line below changes one of these.
        assertEquals(ItemInteractionResult.FAIL, use(shell, O, UsePhase.ITEM_BEFORE_BLOCK).getCancellationResult());
        assertFalse(use(shell, O, UsePhase.BLOCK).isCanceled());
        assertFalse(use(new Item(new Item.Properties()), O, UsePhase.ITEM_BEFORE_BLOCK).isCanceled());
        assertFalse(use(shell, P, UsePhase.ITEM_BEFORE_BLOCK).isCanceled());
        player.creative = true;
        assertFalse(use(shell, O, UsePhase.ITEM_BEFORE_BLOCK).isCanceled());
    }

    /**
     * Ticks first so the new key state is seen before the scroll; returns whether the scroll was
     * consumed.
     */
    boolean tickAndScroll(boolean useDown, double scroll) {
        mc.options.keyUse.setDown(useDown);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        return NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(scroll)).isCanceled();
    }

    @Test
    public void grabScrollTurnAndReleaseHaulsThePart() {
        set(O, ModBlocks.CRATE_SHELL.get());
        set(new BlockPos(3, -1, -2), center());
        // Eyes to hit point span 2.125, one notch makes 3.125, and turned east the release lands
        // at floor(0.5 + 3.125) = 3, so at (3, 0, -2).
        player.eyePosition = new Vec3(0.5, 0.5, -2);
        mc.hitResult = new BlockHitResult(new Vec3(0.5, 0.5, 0.125), O);
        assertTrue(tickAndScroll(true, 1));
        player.lookAngle = new Vec3(1, 0, 0);
        assertFalse(tickAndScroll(false, 1));
        // The down face reaches 0 because the center at (3,-1,-2) is read once the part sits at
        // its new spot.
        assertEquals(Shapes.box(0.125, 0, 0.125, 0.875, 0.875, 0.875), shape(new BlockPos(3, 0, -2)));
        assertTrue(level.isEmptyBlock(O));
    }

    /**
     * Start then stop at P; stopGrabbing takes no range and places by the one stored, so the
     * stop's 0 plays no part.
     */
    void grab(float range) {
        PacketDistributor.sendToServer(new CrateGrabPacket(P, true, range));
        PacketDistributor.sendToServer(new CrateGrabPacket(P, false, 0));
    }

    @Test
    public void badStartsStoreNothingAndATakenTargetLeavesThePart() {
        set(P, center());
        set(new BlockPos(4, 0, 0), center());
        player.eyePosition = new Vec3(0.5, 0.5, 0.5);
        player.lookAngle = new Vec3(1, 0, 0);
        // If stored, NaN would floor to (0,0,0) and -1 to (-1,0,0), both air, so the final assert
        // needs both starts refused.
        grab(Float.NaN);
        grab(-1);
        // Lands on (4,0,0), which holds a center, so stopGrabbing leaves the part at P.
        grab(3.5F);
        player.eyePosition = new Vec3(20.5, 0.5, 0.5);
        // Eyes 17.5 from P's nearest face; range 1 would reach (21,0,0), which is air, so this
        // start must be refused too.
        grab(1);
        assertTrue(level.getBlockEntity(P) instanceof CrateBlockEntity);
    }
}
