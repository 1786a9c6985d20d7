/*
 * Wraps a ServerLevel to test and perform single-block placement; place re-runs canPlace itself,
 * so callers may skip the check, and BuildExecutor calls canPlace separately only to decide what
 * to count.
 */
package garrario.build;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class PlacementService {
    private final ServerLevel level;

    public PlacementService(ServerLevel level) {
        this.level = level;
    }

    public boolean canPlace(BlockPos pos, BlockState newState) {
        BlockState current = level.m_8055_(pos);

        // Не заменяем воздухом воздух
        if (newState.m_60795_() && current.m_60795_()) {
            return false;
        }

        // Можно заменить только воздух или replaceable блоки
        return current.m_60795_() || current.m_247087_();
    }

    public boolean place(BlockPos pos, BlockState state) {
        // Returns false without touching the level when the target cannot be replaced.
        if (!canPlace(pos, state)) {
            return false;
        }

        // 3 = обновление соседей и отправка клиентам
        return level.m_7731_(pos, state, 3);
    }

    /**
     * Reports m_60795_ for whatever currently occupies pos.
     */
    public boolean isAir(BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }
}
