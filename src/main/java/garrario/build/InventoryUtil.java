/*
 * Checks for, removes one of, and counts a block in a player's inventory by scanning slots 0 to 35
 * for block items whose m_40614_() is the same object as the target state's m_60734_(). All three
 * methods skip the scan when player.m_7500_() is true, returning true or Integer.MAX_VALUE.
 */
package garrario.build;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Inventory utilities for block consumption during construction builds.
 */
public class InventoryUtil {

    // 检查玩家是否拥有所需的方块
    public static boolean hasBlock(Player player, BlockState state) {
        if (player.m_7500_()) return true;
        Block targetBlock = state.m_60734_();
        Inventory inv = player.m_150109_();
        // Only indices 0 to 35 are scanned; any slot outside that range is never checked.
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BlockItem bi) {
                if (bi.m_40614_() == targetBlock) return true;
            }
        }
        return false;
    }

    // 从玩家背包中移除一个指定的方块
    public static boolean consumeBlock(Player player, BlockState state) {
        if (player.m_7500_()) return true;
        Block targetBlock = state.m_60734_();
        Inventory inv = player.m_150109_();
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BlockItem bi) {
                if (bi.m_40614_() == targetBlock) {
                    // Only the first matching slot is changed, and the slot is replaced with
                    // ItemStack.f_41583_ once m_41619_() holds.
                    stack.m_41774_(1);
                    if (stack.m_41619_()) {
                        inv.m_6836_(i, ItemStack.f_41583_);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // 计算玩家背包中特定方块的总数
    public static int countBlock(Player player, BlockState state) {
        // Any needed count up to Integer.MAX_VALUE compares as met.
        if (player.m_7500_()) return Integer.MAX_VALUE;
        Block targetBlock = state.m_60734_();
        Inventory inv = player.m_150109_();
        int count = 0;
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BlockItem bi) {
                if (bi.m_40614_() == targetBlock) {
                    // Adds m_41613_() from every matching slot; for example, slots giving 64 and
                    // 10 total 74.
                    count += stack.m_41613_();
                }
            }
        }
        return count;
    }
}
