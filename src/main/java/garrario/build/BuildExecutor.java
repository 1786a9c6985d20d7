/*
 * Fills a selection with its template block for a player. startBuild builds a BuildContext,
 * rejects the template when m_60795_ holds, then takes either the creative path, which just
 * places, or the survival path, which takes one block from the inventory before each placement.
 * Both use a PlacementService on the player's level and the same shouldPlaceBlock filter, and both
 * report a count in chat.
 */
package garrario.build;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

import smartbuildlib.api.Selection;
import smartbuildlib.api.SelectionMode;

public class BuildExecutor {

    public static void startBuild(ServerPlayer player, Selection selection) {
        BuildContext context = new BuildContext(player, selection);

        // Проверка валидности шаблона
        BlockState template = context.getTemplateState();
        if (template.m_60795_()) {
            player.m_213846_(Component.m_237113_("§cШаблонный блок не может быть воздухом!"));
            return;
        }

        if (context.isCreative()) {
            buildCreative(context);
        } else {
            buildSurvival(context);
        }
    }

    private static void buildCreative(BuildContext context) {
        PlacementService placement = new PlacementService(context.getLevel());
        BlockState template = context.getTemplateState();
        Selection selection = context.getSelection();
        SelectionMode mode = selection.getMode();

        BlockPos min = selection.getMin();
        BlockPos max = selection.getMax();

        int placed = 0;

        // Walks every position in the min–max box; the count includes only placements that
        // PlacementService reports as successful.
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            if (!shouldPlaceBlock(pos, selection, mode)) {
                continue;
            }

            if (placement.place(pos.m_7949_(), template)) {
                placed++;
            }
        }

        context.getPlayer().m_213846_(
                Component.m_237113_("§aРазмещено блоков: §f" + placed)
        );
    }

    private static void buildSurvival(BuildContext context) {
        PlacementService placement = new PlacementService(context.getLevel());
        BlockState template = context.getTemplateState();
        ServerPlayer player = context.getPlayer();
        Selection selection = context.getSelection();
        SelectionMode mode = selection.getMode();

        // Проверка наличия блоков шаблона в инвентаре
        if (!InventoryUtil.hasBlock(player, template)) {
            // When the template block is missing from the inventory, nothing is placed or counted.
            player.m_213846_(
                    Component.m_237113_("§cУ вас нет нужных блоков в инвентаре!")
            );
            return;
        }

        BlockPos min = selection.getMin();
        BlockPos max = selection.getMax();

        int needed = 0;
        int placed = 0;

        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            BlockPos immutablePos = pos.m_7949_();

            if (!shouldPlaceBlock(pos, selection, mode)) {
                continue;
            }

            // Checking canPlace before counting keeps occupied positions out of both needed and
            // the inventory draw.
            if (!placement.canPlace(immutablePos, template)) {
                continue;
            }

            // needed counts every placeable position reached so far, including the one whose block
            // could not be taken, so with 10 placeable positions and 4 blocks the loop stops at
            // the fifth and reports 4/5, assuming each placement succeeds.
            needed++;

            // Попытка размещения
            if (InventoryUtil.consumeBlock(player, template)) {
                if (placement.place(immutablePos, template)) {
                    placed++;
                }
            } else {
                // Блоков не хватило
                player.m_213846_(
                        Component.m_237113_("§eНедостаточно блоков! Размещено: §f" + placed + "§e/§f" + needed)
                );
                // Stops at the first position without a block, leaving the rest of the selection
                // untouched.
                return;
            }
        }

        player.m_213846_(
                Component.m_237113_("§aРазмещено блоков: §f" + placed)
        );
    }

    /**
     * Only MODE_3D_OPENBOX filters positions, keeping those where selection.isWallOnly is true;
     * every other mode places in the whole box.
     */
    private static boolean shouldPlaceBlock(BlockPos pos, Selection selection, SelectionMode mode) {
        return switch (mode) {
            case MODE_3D -> true;
            case MODE_3D_OPENBOX -> selection.isWallOnly(pos);
            case MODE_2D, MODE_1D -> true;
            default -> true;
        };
    }
}
