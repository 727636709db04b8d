/*
 * Answers a server player's right-click on a HumanEntity with one random chat line from a fixed
 * pool, picking the Russian or English pool from the player's client language. A static map from
 * player UUID to last reply time enforces a per-player cooldown, so repeated clicks within five
 * seconds get no reply. All state is static and shared by every player on the server, and the
 * handler is reached only through the Forge event bus.
 */
package net.mcreator.lobotomyremake;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.lobotomyremake.entity.HumanEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class HumanInteractionHandler {

    /**
     * Lines are picked at random by index, so the two pools need not be the same length, but each
     * must be non-empty or nextInt would throw.
     */
    private static final String[] RUSSIAN_MESSAGES = {
            "Привет, как дела?",
            "Я знаю, что ты их видел.",
            "Я тоже их видел.",
            "Мне тоже сделали лоботомию.",
            "Они хотят уберечь нас.",
            "Они тут?",
            "Ты всё ещё их слышишь?",
            "Не бойся, они наблюдают, но не навредят.",
            "Иногда кажется, что они рядом.",
            "Мы должны быть осторожны.",
            "Ты помнишь, что произошло в прошлый раз?",
            "Иногда мне снится то, что они показывают.",
            "Они хотят предупредить нас.",
            "Слышишь шепот?",
            "Ты знаешь, что это за место?",
            "Мы не одни здесь.",
            "Это может быть опасно, но мы справимся.",
            "Ты видишь их так же ясно, как и я?",
            "Мы должны держаться вместе.",
            "Помни, они наблюдают за всеми.",
            "Они дают подсказки, если внимательно смотреть.",
            "Ты понимаешь, что я говорю?",
            "Они не хотят причинить боль.",
            "С тобой всё будет в порядке."
    };

    private static final String[] ENGLISH_MESSAGES = {
            "Hi, how are you?",
            "I know you saw them.",
            "I saw them too.",
            "I also had a lobotomy.",
            "They want to protect us.",
            "Are they here?",
            "Do you still hear them?",
            "Don't be afraid, they watch but won't harm.",
            "Sometimes it feels like they are near.",
            "We must be careful.",
            "Do you remember what happened last time?",
            "Sometimes I dream about what they show.",
            "They want to warn us.",
            "Do you hear the whisper?",
            "Do you know what this place is?",
            "We are not alone here.",
            "It might be dangerous, but we can handle it.",
            "Do you see them as clearly as I do?",
            "We must stick together.",
            "Remember, they watch everyone.",
            "They give hints if you look carefully.",
            "Do you understand what I'm saying?",
            "They don't want to hurt.",
            "You will be fine."
    };

    private static final Random RANDOM = new Random();

    private static final long COOLDOWN_TIME = 5000; // 5 секунд

    /**
     * Holds the wall-clock time of each player's last reply; an entry is written only when a reply
     * goes out, so blocked clicks don't extend the cooldown.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only the server-side player passes this test, so the reply is sent from the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        Entity target = event.getTarget();
        if (!(target instanceof HumanEntity)) return;

        UUID id = player.m_20148_();
        long now = System.currentTimeMillis();

        // Example: a reply at 1000 ms and a click at 4000 ms gives 3000 < 5000, so the click is
        // dropped; a click at 6000 ms gives 5000, which is not less, so it replies and stores
        // 6000.
        if (COOLDOWNS.containsKey(id) && now - COOLDOWNS.get(id) < COOLDOWN_TIME) {
            return; // still in cooldown
        }

        COOLDOWNS.put(id, now);

        String languageCode = player.getLanguage();
        // A null code, or any code not starting with "ru_", falls back to the English pool.
        String[] messages = (languageCode != null && languageCode.startsWith("ru_")) ? RUSSIAN_MESSAGES : ENGLISH_MESSAGES;

        String message = "<Human F.> " + messages[RANDOM.nextInt(messages.length)];
        player.m_213846_(Component.m_237113_(message));
    }
}
