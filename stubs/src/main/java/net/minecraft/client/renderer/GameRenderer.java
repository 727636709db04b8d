// Stand-in for Minecraft's GameRenderer: keeps the post shader that is loaded; nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Out;
import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private PostChain effect;

    public void m_109128_(ResourceLocation location) {
        effect = new PostChain(location.toString());
        Out.line("shader loaded: " + location);
    }

    public void loadEffect(ResourceLocation location) { m_109128_(location); }

    public void m_109086_() {
        if (effect != null) Out.line("shader shut down: " + effect.name());
        effect = null;
    }

    public void shutdownEffect() { m_109086_(); }

    public PostChain m_109149_() { return effect; }
}
