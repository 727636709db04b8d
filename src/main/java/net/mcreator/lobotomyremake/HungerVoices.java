/*
 * Counts completed client ticks while a local player exists and, every 19450 of them, sends that
 * player one random line from a Russian or English list chosen by the game's language code. The
 * counter is a single static field, so it survives changes of world and only pauses, never resets,
 * while no player is present.
 */
package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HungerVoices {
    private static int tick = 0;
    private static final Random random = new Random();

    public HungerVoices() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Returning before the increment means ticks without a player don't count toward the next
        // message.
        if (mc.f_91074_ == null) return;

        tick++;
        if (tick >= 19450) {
            tick = 0;
            String lang = mc.m_91102_().m_264236_();
            String message;
            // Any code beginning with "ru" selects the Russian list; all other codes get the
            // English one.
            if (lang.startsWith("ru")) {
                // Русский текст
                String[] messages = {
                    "мы голодны",
                    "покорми нас",
                    "мы хотим есть",
                    "мяса",
                    "ты нас слышишь?",
                    "дай нам мясо"
                };
                message = messages[random.nextInt(messages.length)];
            } else {
                // Английский текст
                String[] messages = {
                    "we are hungry",
                    "feed us",
                    "we want to eat",
                    "cut a piece of yourself",
                    "we are inside you",
                    "can you hear us?",
                    "give us meat"
                };
                message = messages[random.nextInt(messages.length)];
            }
            mc.f_91074_.m_213846_(Component.m_237113_(message));
        }
    }
}
