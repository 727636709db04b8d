// Stand-in for Minecraft's Style: an immutable colour, underline and click event.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, boolean underlined, ClickEvent clickEvent) {
    public static final Style f_131099_ = new Style(null, false, null);

    public Style m_131140_(ChatFormatting format) { return new Style(format, underlined, clickEvent); }
    /**
     * A null argument throws here when unboxed, whereas Minecraft keeps null as unset.
     */
    public Style m_131162_(Boolean underlined) { return new Style(color, underlined, clickEvent); }
    public Style m_131142_(ClickEvent event) { return new Style(color, underlined, event); }
}
