/*
 * On the client, plays a random ambient sound at the player and switches on a random built-in
 * post-processing effect every LobotomyConfig.intervalTicks ticks. The effect is switched off
 * again 64 ticks later. Two static counters drive this: tickCounter counts up to the interval, and
 * shaderTimer counts down the active effect's remaining time. Both only advance while a player and
 * a level are loaded.
 */
package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class RandomAmbientSoundWithShader {

    private static int tickCounter = 0;
    private static int shaderTimer = 0;
    /**
     * 64 ticks is 3.2 seconds at 20 ticks per second.
     */
    private static final int SHADER_DURATION = 64;
    private static final Random RANDOM = new Random();
    private static final String[] SOUNDS = {
            "lobotomy_remake:lobotoma",
            "lobotomy_remake:strahui"
    };
    private static final String[] SHADERS = {
            "minecraft:shaders/post/art.json",
            "minecraft:shaders/post/bumpy.json",
            "minecraft:shaders/post/blobs2.json",
            "minecraft:shaders/post/pencil.json",
            "minecraft:shaders/post/bits.json",
            "minecraft:shaders/post/deconverge.json",
            "minecraft:shaders/post/blur.json",
            "minecraft:shaders/post/phosphor.json",
            "minecraft:shaders/post/sobel.json",
            "minecraft:shaders/post/desaturate.json",
            "minecraft:shaders/post/blobs.json"
    };

    private static String currentShader = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Without a loaded player and level nothing advances, so both timers pause on menus.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Turn the active post effect off once its time runs out
        if (shaderTimer > 0) {
            shaderTimer--;
            if (shaderTimer == 0) {
                if (mc.f_91063_.m_109149_() != null) {
                    mc.f_91063_.m_109086_();
                }
                currentShader = null;
            }
        }

        tickCounter++;
        if (tickCounter >= LobotomyConfig.intervalTicks) {
            tickCounter = 0;
            String soundId = SOUNDS[RANDOM.nextInt(SOUNDS.length)];
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(
                    new ResourceLocation(soundId));
            // An id not found in the sound registry gives null and the sound is skipped, but the
            // effect below still changes.
            if (sound != null) {
                mc.f_91073_.m_6263_(
                        mc.f_91074_,
                        mc.f_91074_.m_20185_(),
                        mc.f_91074_.m_20186_(),
                        mc.f_91074_.m_20189_(),
                        sound,
                        SoundSource.AMBIENT,
                        1.0f, 1.0f
                );
            }
            // Any effect still running is cleared before the next one is loaded.
            if (mc.f_91063_.m_109149_() != null) {
                mc.f_91063_.m_109086_();
            }
            String shaderPath = SHADERS[RANDOM.nextInt(SHADERS.length)];
            ResourceLocation shaderLocation = new ResourceLocation(shaderPath);
            try {
                mc.f_91063_.m_109128_(shaderLocation);
                currentShader = shaderPath;
                // The timer is only set when loading did not throw, so a failed load leaves no
                // countdown running.
                shaderTimer = SHADER_DURATION;
            } catch (Exception e) {
                // A shader that fails to load is simply skipped
            }
        }
    }
}
