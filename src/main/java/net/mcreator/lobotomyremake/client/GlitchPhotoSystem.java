/*
 * Captures a screenshot on a fixed cycle, distorts it with one randomly chosen pixel effect and
 * flashes it over the HUD. The tick handler drives the cycle: it captures at tick 8844, distorts
 * the image and registers it as a dynamic texture at 12000, then releases both and restarts the
 * count at 12020. The render handler draws only while the counter is inside that window and a
 * texture exists.
 */
package net.mcreator.lobotomyremake.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GlitchPhotoSystem {

    private static int timer = 0;
    private static NativeImage screenshotImage = null;
    private static ResourceLocation texture = null;
    private static final Random random = new Random();

    private static final int SCREENSHOT_TIME = 8844;
    private static final int GLITCH_START_TIME = 12000;
    private static final int GLITCH_END_TIME = GLITCH_START_TIME + 20;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        timer++;

        Minecraft mc = Minecraft.m_91087_();

        // Сделать скриншот
        if (timer == SCREENSHOT_TIME) {
            // The image is kept until the end of the cycle, and a null capture makes this cycle
            // skip the glitch.
            screenshotImage = Screenshot.m_92279_(mc.m_91385_());
        }

        // На 12000-м тике накладываем глитч
        if (timer == GLITCH_START_TIME && screenshotImage != null) {
            applyRandomGlitch(screenshotImage);

            DynamicTexture dyn = new DynamicTexture(screenshotImage);
            // The returned ResourceLocation is what render draws.
            texture = mc.m_91097_().m_118490_("lobotomy_remake_glitch", dyn);
        }

        // Через 20 тиков убираем
        if (timer >= GLITCH_END_TIME) {
            timer = 0;
            if (screenshotImage != null) {
                screenshotImage.close();
                screenshotImage = null;
            }
            if (texture != null) mc.m_91097_().m_118513_(texture);
            texture = null;
        }
    }

    @SubscribeEvent
    public static void renderOverlay(RenderGuiOverlayEvent.Post event) {
        if (timer < GLITCH_START_TIME || timer > GLITCH_END_TIME) return;
        if (texture == null) return;

        Minecraft mc = Minecraft.m_91087_();
        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        event.getGuiGraphics().m_280163_(texture, 0, 0, 0, 0, w, h, w, h);
    }


    // ────────────────────────────────
    //        РАНДОМНЫЕ ГЛИТЧИ
    // ────────────────────────────────

    private static void applyRandomGlitch(NativeImage image) {
        // nextInt(7) gives 0 to 6, so each of the seven effects is equally likely.
        int type = random.nextInt(7);

        switch (type) {
            case 0 -> glitchRGB(image);
            case 1 -> glitchInvert(image);
            case 2 -> glitchDark(image);
            case 3 -> glitchBright(image);
            case 4 -> glitchBlue(image);
            case 5 -> glitchLines(image);
            case 6 -> glitchRandomPixels(image);
        }
    }

    /**
     * Rotates the three color bytes: bits 16-23 move to 8-15, bits 8-15 to 0-7 and bits 0-7 to
     * 16-23, so 0x112233 becomes 0x331122. Like the other per-pixel effects, it forces alpha
     * opaque.
     */
    private static void glitchRGB(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int c = img.m_84985_(x, y);
                int r = (c >> 16) & 0xFF;
                int g = (c >> 8) & 0xFF;
                int b = c & 0xFF;

                img.m_84988_(x, y, (0xFF << 24) | (b << 16) | (r << 8) | g);
            }
        }
    }

    /**
     * Each color byte becomes 255 minus itself, for example 200 becomes 55.
     */
    private static void glitchInvert(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int c = img.m_84985_(x, y);
                int r = 255 - ((c >> 16) & 0xFF);
                int g = 255 - ((c >> 8) & 0xFF);
                int b = 255 - (c & 0xFF);

                img.m_84988_(x, y, (0xFF << 24) | (r << 16) | (g << 8) | b);
            }
        }
    }

    /**
     * Integer division rounds down, so 201 becomes 100.
     */
    private static void glitchDark(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int c = img.m_84985_(x, y);
                int r = ((c >> 16) & 0xFF) / 2;
                int g = ((c >> 8) & 0xFF) / 2;
                int b = (c & 0xFF) / 2;

                img.m_84988_(x, y, (0xFF << 24) | (r << 16) | (g << 8) | b);
            }
        }
    }

    /**
     * Adds 80 and caps at 255, so 100 becomes 180 and 200 becomes 255.
     */
    private static void glitchBright(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int c = img.m_84985_(x, y);
                int r = Math.min(255, ((c >> 16) & 0xFF) + 80);
                int g = Math.min(255, ((c >> 8) & 0xFF) + 80);
                int b = Math.min(255, (c & 0xFF) + 80);

                img.m_84988_(x, y, (0xFF << 24) | (r << 16) | (g << 8) | b);
            }
        }
    }

    private static void glitchBlue(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int c = img.m_84985_(x, y);
                // Pixels are ABGR, so blue is the byte at bits 16-23. Only it is kept, raised by 150
                // and capped at 255, for example 80 becomes 230. The other two channels become 0.
                int b = Math.min(255, ((c >> 16) & 0xFF) + 150);

                img.m_84988_(x, y, (0xFF << 24) | (b << 16));
            }
        }
    }

    private static void glitchLines(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();

        // Rows 0, 4, 8 and so on are painted opaque white.
        for (int y = 0; y < h; y += 4) {
            for (int x = 0; x < w; x++) {
                img.m_84988_(x, y, 0xFFFFFFFF);
            }
        }
    }

    private static void glitchRandomPixels(NativeImage img) {
        int w = img.m_84982_();
        int h = img.m_85084_();

        // Writes w*h/20 pixels, so 1920 by 1080 gives 103680 writes. Positions can repeat, and the
        // full random int also randomizes alpha.
        for (int i = 0; i < (w * h) / 20; i++) {
            int x = random.nextInt(w);
            int y = random.nextInt(h);

            int c = random.nextInt();
            img.m_84988_(x, y, c);
        }
    }
}
