// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final Window window;
    private final GuiGraphics graphics;

    protected RenderGuiOverlayEvent(Window window, GuiGraphics graphics) {
        this.window = window;
        this.graphics = graphics;
    }

    public Window getWindow() { return window; }
    public GuiGraphics getGuiGraphics() { return graphics; }

    /**
     * Carries no overlay id, though Forge posts Post once per overlay.
     */
    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window window, GuiGraphics graphics) { super(window, graphics); }
    }
}
