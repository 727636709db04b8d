/*
 * Plays a frame-by-frame animation, with a sound, over the death screen, once each time that
 * screen is opened. The tick handler steps a state machine built on the playing, finished and
 * soundPlayed flags and advances the frame number. The render handler draws the current frame
 * across the window while playing is set.
 */
package net.mcreator.lobotomyremake.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class DeathVideoOverlay {

    private static final Minecraft mc = Minecraft.m_91087_();

    private static boolean playing = false;
    private static boolean finished = false;
    private static boolean soundPlayed = false;

    private static int frame = 1;
    private static int tick = 0;

    private static final int FRAME_DELAY = 2;
    private static final int MAX_FRAME = 98;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {

        // ждём открытия DeathScreen
        if (!(mc.f_91080_ instanceof DeathScreen)) {
            // Leaving the death screen clears every flag, so the next death replays the animation
            // from frame 1.
            playing = false;
            finished = false;
            soundPlayed = false;
            return;
        }

        // finished keeps the animation from restarting while the same death screen stays open
        // after the last frame.
        if (!playing && !finished) {
            playing = true;
            frame = 1;
            tick = 0;
            soundPlayed = false;
        }

        if (!playing) return;

        // 🔊 Проигрываем звук ровно 1 раз
        if (!soundPlayed) {

            ResourceLocation soundLocation =
                    new ResourceLocation("lobotomy_remake", "deadz");

            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);

            // An unregistered sound plays nothing, but soundPlayed is still set, so the lookup is
            // not retried.
            if (soundEvent != null) {
                SimpleSoundInstance sound =
                        SimpleSoundInstance.m_119755_(soundEvent, 1.0F, 1.0F);

                mc.m_91106_().m_120367_(sound);
            }

            soundPlayed = true;
        }

        // This handler has no phase filter, so it runs at both the start and the end of each game
        // tick. With FRAME_DELAY 2, the frame therefore advances about once per game tick.
        tick++;

        if (tick >= FRAME_DELAY) {
            tick = 0;
            frame++;

            // Frames 1 to 98 are shown, and reaching 99 clears playing, so render never requests
            // frame 99.
            if (frame > MAX_FRAME) {
                playing = false;
                finished = true;
            }
        }
    }

    @SubscribeEvent
    public static void render(ScreenEvent.Render.Post event) {

        if (!playing) return;
        if (!(mc.f_91080_ instanceof DeathScreen)) return;

        // For example, frame 7 gives dead/frames_0007.png.
        String path = "dead/frames_" + String.format("%04d", frame) + ".png";

        ResourceLocation texture =
                new ResourceLocation("lobotomy_remake", path);

        GuiGraphics g = event.getGuiGraphics();

        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        g.m_280163_(texture, 0, 0, 0, 0, w, h, w, h);
    }
}
