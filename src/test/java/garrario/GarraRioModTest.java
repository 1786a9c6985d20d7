/*
 * Drives the mod through the stub event bus and checks what it leaves behind. loadMod builds the
 * mod and registers the listener class once; tests then post PlayerTickEvents and read the reach
 * attributes, or post a SelectionCompleteEvent over the box from ORIGIN to CORNER and count stones
 * and messages. Each build test gets its own level, but the ClientSelectionInput flag is static,
 * so tests that set it clear it again.
 */
package garrario;

import static org.junit.Assert.*;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static smartbuildlib.api.SelectionMode.*;

import java.util.List;

import garrario.build.InventoryUtil;
import garrario.build.PlacementService;
import garrario.event.SelectionCompleteListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import smartbuildlib.api.Selection;
import smartbuildlib.api.SelectionCompleteEvent;
import smartbuildlib.api.SelectionMode;
import smartbuildlib.client.ClientSelectionInput;

public class GarraRioModTest {
    /**
     * STONE and DIRT cannot be replaced while GRASS can, which the occupied-box case below relies
     * on.
     */
    private static final Block STONE = new Block(false), DIRT = new Block(false), GRASS = new Block(true);
    // The box from ORIGIN to CORNER holds 18 positions; the template stone stands at ORIGIN.
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0), CORNER = new BlockPos(2, 1, 2);

    @BeforeClass
    public static void loadMod() {
        // Runs once; a second registration would make the stub bus call each listener twice.
        new GarraRioMod();
        MinecraftForge.EVENT_BUS.register(SelectionCompleteListener.class);
    }

    private static ServerLevel levelWith(Block template) {
        // Only ORIGIN holds a block; the stub level reads every other position as air.
        ServerLevel level = new ServerLevel();
        level.m_7731_(ORIGIN, new BlockState(template), 3);
        return level;
    }

    private static ServerPlayer player(ServerLevel level, boolean creative, ItemStack... slots) {
        ServerPlayer player = new ServerPlayer(level, creative);
        for (int i = 0; i < slots.length; i++) player.m_150109_().m_6836_(i, slots[i]);
        return player;
    }

    private static Player build(Player player, SelectionMode mode) {
        // The stub bus calls listeners inside post, so results are visible on return.
        MinecraftForge.EVENT_BUS.post(new SelectionCompleteEvent(player, new Selection(ORIGIN, CORNER, mode)));
        return player;
    }

    private static ItemStack items(Block block, int count) {
        return new ItemStack(new BlockItem(block), count);
    }

    private static int stones(ServerLevel level) {
        int stones = 0;
        for (BlockPos pos : BlockPos.m_121940_(ORIGIN, CORNER)) if (level.m_8055_(pos).m_60734_() == STONE) stones++;
        return stones;
    }

    private static void assertTold(Player player, String message) {
        assertEquals(List.of(Component.m_237113_(message)), player.messages);
    }

    private static void tick(TickEvent.Phase phase, Player player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    private static void assertReach(Player player, double block, double entity) {
        // An attribute never set reads at its default, 4.5 or 3.0, as the unchanged-reach checks
        // expect.
        assertEquals(block, player.m_21051_(ForgeMod.BLOCK_REACH.get()).value, 0);
        assertEquals(entity, player.m_21051_(ForgeMod.ENTITY_REACH.get()).value, 0);
    }

    @Test
    public void reachExtendsWhileSelecting() {
        Player player = new Player(new Level(true), false), other = new Player(new Level(true), false);
        // Marked remote, so m_7578_ is false for this player even in a client level.
        other.remote = true;
        ClientSelectionInput.setSelectionActive(true);
        tick(END, other);
        tick(END, player);
        assertReach(player, 20.0, 20.0);
        ClientSelectionInput.setSelectionActive(false);
        tick(END, player);
        assertReach(player, 4.5, 3.0);
    }

    @Test
    public void reachIgnoresStartTicksAndServerPlayers() {
        // This level is not client side, so m_7578_ is false for the server player; the client is
        // ticked only at START.
        Player client = new Player(new Level(true), false), server = new Player(new Level(false), false);
        ClientSelectionInput.setSelectionActive(true);
        tick(START, client);
        tick(END, server);
        ClientSelectionInput.setSelectionActive(false);
        assertReach(client, 4.5, 3.0);
        assertReach(server, 4.5, 3.0);
    }

    @Test
    public void creativeFillsTheBox() {
        ServerLevel level = levelWith(STONE);
        // The box has 3 × 2 × 3 = 18 positions; the template already fills one, so 17 are placed
        // and 18 are stone.
        assertTold(build(player(level, true), MODE_3D), "§aРазмещено блоков: §f17");
        assertEquals(18, stones(level));
    }

    @Test
    public void creativeRules() {
        ServerLevel openBox = levelWith(STONE);
        // Of the 18, only the 2 interior positions at x = 1, z = 1 are not wall; the other 16,
        // minus the template, give 15 placed.
        assertTold(build(player(openBox, true), MODE_3D_OPENBOX), "§aРазмещено блоков: §f15");
        assertEquals(16, stones(openBox));

        ServerLevel occupied = levelWith(STONE);
        occupied.m_7731_(new BlockPos(1, 0, 0), new BlockState(DIRT), 3);
        occupied.m_7731_(new BlockPos(2, 0, 0), new BlockState(GRASS), 3);
        // Dirt blocks one of the 17 free positions and grass is replaced, so 16 are placed and 17
        // are stone.
        assertTold(build(player(occupied, true), MODE_3D), "§aРазмещено блоков: §f16");
        assertEquals(17, stones(occupied));

        ServerLevel air = levelWith(Block.AIR);
        assertTold(build(player(air, true), MODE_3D), "§cШаблонный блок не может быть воздухом!");

        ServerLevel level = levelWith(STONE);
        // A plain Player rather than a ServerPlayer is expected to leave the box untouched but for
        // the template.
        build(new Player(level, true), MODE_3D);
        assertEquals(1, stones(level));
    }

    @Test
    public void survivalTakesOneItemPerBlock() {
        ServerLevel level = levelWith(STONE);
        Player player = build(player(level, false, items(STONE, 10), items(DIRT, 5), items(STONE, 10)), MODE_3D);
        assertTold(player, "§aРазмещено блоков: §f17");
        assertEquals(18, stones(level));
        // 10 stones come from slot 0 and 7 from slot 2, leaving 3; slot 1's dirt is skipped and
        // the emptied slot holds the shared empty stack.
        assertSame(ItemStack.f_41583_, player.m_150109_().m_8020_(0));
        assertEquals(3, player.m_150109_().m_8020_(2).m_41613_());
    }

    @Test
    public void survivalStopsWithoutEnoughBlocks() {
        ServerLevel none = levelWith(STONE);
        assertTold(build(player(none, false, items(DIRT, 64)), MODE_3D), "§cУ вас нет нужных блоков в инвентаре!");

        ServerLevel few = levelWith(STONE);
        assertTold(build(player(few, false, items(STONE, 5)), MODE_3D), "§eНедостаточно блоков! Размещено: §f5§e/§f6");
        // 5 carried stones give 5 placed and 6 stones with the template.
        assertEquals(6, stones(few));
    }

    @Test
    public void inventoryAndPlacementQueries() {
        ServerLevel level = levelWith(STONE);
        ServerPlayer survival = player(level, false, items(STONE, 10), items(DIRT, 3));
        // Slot 35, the last main slot, counts too: 10 + 7 = 17, without the dirt.
        survival.m_150109_().m_6836_(35, items(STONE, 7));
        assertEquals(17, InventoryUtil.countBlock(survival, new BlockState(STONE)));
        assertEquals(Integer.MAX_VALUE, InventoryUtil.countBlock(player(level, true), new BlockState(STONE)));

        PlacementService placement = new PlacementService(level);
        assertFalse(placement.isAir(ORIGIN));
        assertTrue(placement.isAir(CORNER));
    }
}
