package net.mcreator.lobotomyremake;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Both the config flag and m_41614_ must pass before a click is counted.
 */
@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class EatingHandler {
    private static final int REQUIRED_CLICKS = 3;
    private static final double MESSAGE_CHANCE = 0.05;

    private static final Map<String, List<String>> MESSAGES =
            Map.of(
                    "ru_ru", List.of(
                            "Я забыл как есть",
                            "Это еда?",
                            "Что я делал?",
                            "Моя память угасает...",
                            "Как это потреблять?",
                            "Я забыл как глотать",
                            "Это кажется сложным"
                    ),
                    "en_us", List.of(
                            "I don't remember how to eat",
                            "Is this food?",
                            "What was I doing?",
                            "My memory is fading...",
                            "How do I consume this?",
                            "I forgot how to swallow",
                            "This seems complicated"
                    )
            );

    private static final Random RANDOM = new Random();

    private static class ClickData {
        int clickCount = 0;
    }

    /**
     * One counter per player UUID on each side: the client and the server both see every click, so
     * both cancel the same ones. Entries are never removed, so each player keeps one for the rest
     * of the run.
     */
    private static final Map<UUID, ClickData> serverPlayerData = new ConcurrentHashMap<>();
    private static final Map<UUID, ClickData> clientPlayerData = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (!LobotomyConfig.howToEat) return;

        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        if (!stack.m_41614_()) return;

        UUID uuid = player.m_20148_();
        Map<UUID, ClickData> counts = player.m_9236_().m_5776_() ? clientPlayerData : serverPlayerData;
        ClickData data = counts.computeIfAbsent(uuid, k -> new ClickData());

        data.clickCount++;

        // Eating only goes through on every REQUIRED_CLICKS-th attempt
        if (data.clickCount < REQUIRED_CLICKS) {
            event.setCanceled(true);
            // 5% of cancelled clicks on the server show a line, in the language the player's client
            // reported. Any language other than ru_ru gets the en_us list.
            if (player instanceof ServerPlayer serverPlayer && RANDOM.nextDouble() < MESSAGE_CHANCE) {
                String language = serverPlayer.getLanguage();
                List<String> messages = MESSAGES.getOrDefault(language, MESSAGES.get("en_us"));
                player.m_5661_(Component.m_237113_(messages.get(RANDOM.nextInt(messages.size()))), true);
            }
        } else {
            data.clickCount = 0;
        }
    }
}
