// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final boolean useItem;

        /**
         * The hand is dropped; Forge's event returns it from getHand.
         */
        public InteractionKeyMappingTriggered(boolean useItem, InteractionHand hand) { this.useItem = useItem; }

        public boolean isUseItem() { return useItem; }
    }
}
