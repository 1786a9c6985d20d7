// Replacement for the selection library's SelectionCompleteEvent: posted when a player completes a selection.
package smartbuildlib.api;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class SelectionCompleteEvent extends Event {
    private final Player player;
    private final Selection selection;

    public SelectionCompleteEvent(Player player, Selection selection) {
        this.player = player;
        this.selection = selection;
    }

    public Player getPlayer() {
        return player;
    }

    public Selection getSelection() {
        return selection;
    }
}
