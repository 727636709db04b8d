// Stand-in for Minecraft's GuiGraphics: records each draw call of a frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** One draw: a blit (texture, shader alpha, whether the texture is missing), a fill or gradient, or text. */
    public record Draw(String kind, ResourceLocation texture, String text, int x, int y, int w, int h, int color, float alpha, boolean missing) {
        @Override
        public String toString() {
            return switch (kind) {
                case "blit" -> "blit " + texture + " " + x + "," + y + " " + w + "x" + h + (alpha < 1 ? " alpha " + alpha : "") + (missing ? " MISSING" : "");
                case "text" -> "text \"" + text + "\" " + x + "," + y + String.format(" #%06X", color & 0xFFFFFF);
                default -> kind + " " + x + "," + y + " " + w + "x" + h + String.format(" #%08X", color);
            };
        }
    }

    private final List<Draw> draws = new ArrayList<>();
    private final Minecraft minecraft;

    public GuiGraphics(Minecraft minecraft) { this.minecraft = minecraft; }

    public List<Draw> draws() { return draws; }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        boolean known = minecraft.m_91097_().has(texture) || minecraft.m_91098_().m_213713_(texture).isPresent();
        // The u, v and texture size are ignored; only the shader alpha at the call and whether the
        // texture is known are recorded.
        draws.add(new Draw("blit", texture, null, x, y, width, height, 0, RenderSystem.SHADER_COLOR[3], !known));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", null, null, x1, y1, x2 - x1, y2 - y1, color, 1, false));
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int from, int to) {
        // The end colour is dropped and only the start colour is recorded, unlike the game's
        // vertical blend.
        draws.add(new Draw("gradient", null, null, x1, y1, x2 - x1, y2 - y1, from, 1, false));
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280056_(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280056_(font, text.getString(), x, y, color, true);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored.
        draws.add(new Draw("text", null, text, x, y, font.width(text), font.f_92710_, color, 1, false));
        return x + font.width(text);
    }
}
