package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only. Every LobotomyConfig.photophobicTime ticks, when no screen is open, it opens a
 * PhotoScreen with one of the photos that ship, textures/photo/1.png upward.
 */
@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class PhotoScheduler {
    /**
     * Counts END-phase ticks only while a world and a player exist.
     */
    private static int tickCounter = 0;
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        tickCounter++;
        if (tickCounter >= LobotomyConfig.photophobicTime) {
            tickCounter = 0;
            // A photo is skipped, not queued, while another screen is open.
            int photos = photoCount(mc);
            if (mc.f_91080_ == null && photos > 0) {
                mc.m_91152_(new PhotoScreen(RANDOM.nextInt(photos) + 1));
            }
        }
    }

    /**
     * Probes 1.png, 2.png and so on, and stops at the first missing file.
     */
    private static int photoCount(Minecraft mc) {
        int count = 0;
        while (mc.m_91098_().m_213713_(new ResourceLocation("lobotomy_remake",
                "textures/photo/" + (count + 1) + ".png")).isPresent()) {
            count++;
        }
        return count;
    }
}
