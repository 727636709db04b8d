/*
 * Periodically raises the client master volume to 2.0 for 100 ticks, then restores it to the value
 * in the game's options. One counter runs while a level is loaded and LobotomyConfig.epicSound is
 * on, and wraps at LobotomyConfig.epicSoundTime. The isBoosted flag makes each volume change
 * happen once per switch and lets a boost be undone even after the feature is turned off or the
 * level unloads.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class SoundDistortionHandler {
    private static int tickCounter = 0;
    /**
     * True while the volume is raised.
     */
    private static boolean isBoosted = false;
    private static final int BOOST_DURATION = 100;
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Out of a world or with the setting off, only a running boost is undone.
        boolean active = mc.f_91073_ != null && LobotomyConfig.epicSound;
        if (!active && !isBoosted) return;
        if (active) tickCounter++;
        int interval = LobotomyConfig.epicSoundTime;
        // Master volume is boosted for the first BOOST_DURATION ticks of each interval
        if (active && tickCounter % interval < BOOST_DURATION) {
            if (!isBoosted) {
                mc.m_91106_().m_120358_(
                        SoundSource.MASTER,
                        2.0f
                );
                isBoosted = true;
            }
        } else if (isBoosted) {
            // The boost leaves the options value untouched, so applying it again restores the
            // player's setting.
            float original = mc.f_91066_.m_92147_(SoundSource.MASTER);
            mc.m_91106_().m_120358_(
                    SoundSource.MASTER,
                    original
            );
            isBoosted = false;
        }
        // Runs after the check, so a count equal to the interval still falls inside the boost
        // window.
        if (tickCounter >= interval) {
            tickCounter = 0;
        }
    }
}
