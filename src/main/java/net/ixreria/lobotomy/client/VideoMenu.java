/*
 * Plays a frame-by-frame video with a sound track in place of the title screen until the video has
 * been finished once in this run. onMenuOpen swaps in a VideoScreen when a TitleScreen is about to
 * open and hasPlayedVideo is false. The screen's render queues the sound, waits a short delay,
 * then picks an image from elapsed wall-clock time. Holding key 256 for two seconds or running
 * past the last frame calls finishVideo, which stops the sound, sets hasPlayedVideo and passes
 * null to m_91152_, the call onMenuOpen uses to show the video.
 */
package net.ixreria.lobotomy.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class VideoMenu {

    /**
     * Static, so it lasts for the whole client run; it becomes true only in finishVideo, so
     * leaving the video any other way lets the next title screen play it again.
     */
    private static boolean hasPlayedVideo = false;

    private static class VideoScreen extends Screen {
        private final List<ResourceLocation> frames = new ArrayList<>();
        private int currentFrame = 0;

        private static final int FPS = 25;
        /**
         * 1000 / 25 = 40 ms per frame.
         */
        private static final long FRAME_DURATION = 1000L / FPS;
        /**
         * Milliseconds between queuing the sound and showing frame 0.
         */
        private static final long AUDIO_START_DELAY = 300;
        private static final long SKIP_HOLD_TIME = 2000;

        /**
         * -1 means the sound has not been queued yet, and render draws no frame while it holds
         * that value.
         */
        private long videoStartTime = -1;
        private boolean soundStarted = false;
        private boolean videoFinished = false;
        private SimpleSoundInstance sound;
        private boolean skippingInProgress = false;
        private long skipStartTime = 0;

        protected VideoScreen() {
            super(Component.m_237113_("Video"));
        }

        @Override
        protected void m_7856_() {
            super.m_7856_();

            // The frame list is built once per VideoScreen instance; later calls reuse it.
            if (frames.isEmpty()) {
                // Looks up frame_0001.png upward and stops at the first name the resource lookup
                // can't find, so frames must be numbered with no gaps; at most 2000 are loaded.
                for (int i = 1; i <= 2000; i++) {
                    ResourceLocation rl = new ResourceLocation("lobotomy_remake",
                            "video_frames/frame_%04d.png".formatted(i));
                    if (Minecraft.m_91087_().m_91098_().m_213713_(rl).isEmpty()) break;
                    frames.add(rl);
                }
            }

            // Every call restarts playback. Because soundStarted goes back to false, the sound is
            // queued again on the next render, so the copy already playing is stopped first.
            if (sound != null) Minecraft.m_91087_().m_91106_().m_120399_(sound);
            currentFrame = 0;
            videoFinished = false;
            soundStarted = false;
            videoStartTime = -1;
            skippingInProgress = false;
            skipStartTime = 0;
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            long now = System.currentTimeMillis();

            guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

            // The first render only queues the sound and schedules the picture 300 ms later; until
            // then only the black fill is shown.
            if (!soundStarted) {
                SoundEvent event = SoundEvent.m_262824_(
                        new ResourceLocation("lobotomy_remake", "tutor"));
                sound = SimpleSoundInstance.m_119752_(event, 1.0F);
                Minecraft.m_91087_().m_91106_().m_120367_(sound);
                soundStarted = true;
                videoStartTime = now + AUDIO_START_DELAY;
                return;
            }

            if (videoStartTime < 0 || now < videoStartTime) return;

            // Frame index comes from wall-clock time, not from how often this runs, so slow
            // rendering skips frames rather than slowing the video; e.g. 1000 ms after the start
            // gives frame 1000 / 40 = 25.
            long elapsed = now - videoStartTime;
            currentFrame = (int)(elapsed / FRAME_DURATION);

            // Also catches an empty frame list, which ends the video as soon as the start delay
            // has passed.
            if (currentFrame >= frames.size()) {
                finishVideo();
                return;
            }

            ResourceLocation frame = frames.get(currentFrame);
            // The texture size is passed as the screen size, so the whole image is stretched over
            // the screen.
            guiGraphics.m_280163_(frame, 0, 0, 0.0F, 0.0F, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);

            // The skip prompt, and with it the hold check, only runs once frames are showing.
            drawSkipText(guiGraphics, now);
        }

        private void drawSkipText(GuiGraphics guiGraphics, long now) {
            MutableComponent txt = Component.m_237113_("Press ESC to skip");
            guiGraphics.m_280430_(this.f_96547_, txt, 20, this.f_96544_ - 30, 0xFFFFFFFF);

            // holdTime counts from the key press, so a hold begun during the start delay already
            // counts once frames appear; e.g. 1000 ms held gives progress 0.5 and a 50-pixel green
            // fill.
            if (skippingInProgress) {
                long holdTime = now - skipStartTime;
                float progress = Math.min(1.0f, holdTime / (float)SKIP_HOLD_TIME);

                int barWidth = 100;
                int barHeight = 5;
                int barX = 20 + this.f_96547_.m_92852_(txt) + 10;
                int barY = this.f_96544_ - 30 + this.f_96547_.f_92710_ / 2 - barHeight / 2;

                guiGraphics.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0xFF555555);
                guiGraphics.m_280509_(barX, barY, barX + (int)(barWidth * progress), barY + barHeight, 0xFF00FF00);

                if (holdTime >= SKIP_HOLD_TIME) {
                    finishVideo();
                }
            }
        }

        @Override
        public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
            if (keyCode == 256) {
                // Repeated press events while the key stays down don't restart the timer.
                if (!skippingInProgress) {
                    skippingInProgress = true;
                    skipStartTime = System.currentTimeMillis();
                }
                return true;
            }
            return super.m_7933_(keyCode, scanCode, modifiers);
        }

        @Override
        public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
            if (keyCode == 256) {
                // Releasing before two seconds cancels the skip; the next press starts a fresh
                // hold.
                skippingInProgress = false;
                return true;
            }
            return super.m_7920_(keyCode, scanCode, modifiers);
        }

        private void finishVideo() {
            // Both the hold check and the last-frame check can reach here; the flag turns any
            // second call into a no-op.
            if (videoFinished) return;
            videoFinished = true;
            hasPlayedVideo = true;

            if (sound != null) {
                Minecraft.m_91087_().m_91106_().m_120399_(sound);
            }

            Minecraft.m_91087_().m_91152_(null);
        }

        @Override
        public boolean m_7043_() {
            return false;
        }

        @Override
        public boolean m_6913_() {
            return false;
        }

        @Override
        public void m_7861_() {
            if (sound != null) {
                Minecraft.m_91087_().m_91106_().m_120399_(sound);
            }
            super.m_7861_();
        }
    }

    @SubscribeEvent
    public static void onMenuOpen(ScreenEvent.Opening event) {
        // The TitleScreen opening is cancelled and the video screen shown in its place.
        if (event.getScreen() instanceof TitleScreen && !hasPlayedVideo) {
            Minecraft.m_91087_().m_91152_(new VideoScreen());
            event.setCanceled(true);
        }
    }
}
