// Stand-in for Forge's ModConfigEvent.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

public abstract class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
        /**
         * The config is dropped; Forge's event returns it from getConfig.
         */
        public Loading(ModConfig config) {
        }
    }
}
