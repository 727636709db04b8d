/*
 * Every configured number of ticks, flashes a random full-screen image faintly over the HUD and
 * plays one of two sounds. The tick handler counts end-phase ticks, picks the texture, arms the
 * showTicks countdown and plays the sound. The render handler draws the texture while that
 * countdown is above zero.
 */
package net.mcreator.lobotomyremake.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.mcreator.lobotomyremake.LobotomyConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class ClientOverlayRenderer {

    private static int tickCounter = 0;
    private static int showTicks = 0;
    private static ResourceLocation currentTexture = null;
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Filtering to END makes the counter advance once per game tick rather than once per
        // phase.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;

        if (tickCounter >= LobotomyConfig.overlayIntervalTicks) {
            tickCounter = 0;
            // The countdown is also decremented at the end of this same tick, so a configured 40
            // keeps the image up for 39 ticks, and 1 or less shows nothing.
            showTicks = LobotomyConfig.overlayShowTicks;

            // nextInt(26) yields 0 to 25, so the ids run from 1 to 26.
            int id = RANDOM.nextInt(26) + 1;
            currentTexture = new ResourceLocation("lobotomy_remake", "textures/screens/" + id + ".png");

            // Играем звук
            Minecraft mc = Minecraft.m_91087_();
            LocalPlayer player = mc.f_91074_;
            if (player != null) {
                String soundId = RANDOM.nextBoolean() ? "lobotoma" : "strahui";
                SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", soundId));
                player.m_5496_(sound, 1.0F, 1.0F);
            }
        }

        if (showTicks > 0) showTicks--;
    }

    @SubscribeEvent
    public static void renderOverlay(RenderGuiOverlayEvent.Post event) {
        if (showTicks <= 0 || currentTexture == null) return;

        int width = event.getWindow().m_85445_();
        int height = event.getWindow().m_85446_();

        // Включаем блендинг для прозрачности
        RenderSystem.enableBlend();
        RenderSystem.setShaderTexture(0, currentTexture);
        // The 0.2 alpha draws the image at one fifth opacity, and it only takes effect with
        // blending on.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.2F);

        event.getGuiGraphics().m_280163_(currentTexture, 0, 0, 0, 0, width, height, width, height);

        // Restored so that later GUI drawing is not tinted or translucent.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
    }
}
