// Stand-in for Minecraft's Player: keeps its inventory, reach attributes and the messages it is sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

public class Player {
    public final List<Component> messages = new ArrayList<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Inventory inventory = new Inventory();
    private final Level level;
    private final boolean creative;
    public boolean remote;

    public Player(Level level, boolean creative) {
        this.level = level;
        this.creative = creative;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_7578_() {
        return level.f_46443_ && !remote;
    }

    public boolean m_7500_() {
        return creative;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    /**
     * Makes any attribute on first use at its default; the game gives null for attributes the
     * entity lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.defaultValue));
    }
}
