// Stand-in for Forge's @Mod: marks the mod class and the classes Forge registers on an event bus.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();

        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
