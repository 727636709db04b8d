// Stand-in for Minecraft's Component: text with a style and siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
    Style getStyle();

    List<Component> getSiblings();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    static MutableComponent literal(String text) { return m_237113_(text); }
}
