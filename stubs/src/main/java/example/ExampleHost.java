// Example host: does the part of Forge and the game, to run the mod's jobs once.
package example;

import garrario.GarraRioMod;
import garrario.event.SelectionCompleteListener;
import net.minecraft.core.BlockPos;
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
import smartbuildlib.api.Selection;
import smartbuildlib.api.SelectionCompleteEvent;
import smartbuildlib.api.SelectionMode;
import smartbuildlib.client.ClientSelectionInput;

/**
 * Drives the mod once: posts a player tick with selecting on then off, printing both reaches, then
 * sets stone at the first corner, builds a player from args, posts the completed selection, and
 * prints the player's messages and the stone count in the box.
 */
public class ExampleHost {

    public static void main(String[] args) {
        new GarraRioMod();
        MinecraftForge.EVENT_BUS.register(SelectionCompleteListener.class);

        Player client = new Player(new Level(true), false);
        for (boolean selecting : new boolean[] {true, false}) {
            ClientSelectionInput.setSelectionActive(selecting);
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
            System.out.println("selecting " + selecting + ": block reach "
                    + client.m_21051_(ForgeMod.BLOCK_REACH.get()).value + ", entity reach "
                    + client.m_21051_(ForgeMod.ENTITY_REACH.get()).value);
        }

        Block stone = new Block(false);
        BlockPos first = position(args, 2);
        ServerLevel level = new ServerLevel();
        level.m_7731_(first, new BlockState(stone), 3);
        ServerPlayer player = new ServerPlayer(level, args[0].equals("creative"));
        if (args.length > 8) {
            player.m_150109_().m_6836_(0, new ItemStack(new BlockItem(stone), Integer.parseInt(args[8])));
        }
        Selection selection = new Selection(first, position(args, 5), SelectionMode.valueOf(args[1]));
        MinecraftForge.EVENT_BUS.post(new SelectionCompleteEvent(player, selection));

        player.messages.forEach(message -> System.out.println("player is told: " + message.text()));
        int stones = 0;
        for (BlockPos pos : BlockPos.m_121940_(selection.getMin(), selection.getMax())) {
            if (level.m_8055_(pos).m_60734_() == stone) stones++;
        }
        System.out.println("stone blocks in the selection: " + stones);
    }

    private static BlockPos position(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }
}
