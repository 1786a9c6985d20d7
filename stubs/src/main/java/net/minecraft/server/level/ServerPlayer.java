// Stand-in for Minecraft's ServerPlayer: a player in a server level.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    public ServerPlayer(ServerLevel level, boolean creative) {
        super(level, creative);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }
}
