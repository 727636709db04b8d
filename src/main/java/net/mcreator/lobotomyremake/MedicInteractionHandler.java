/*
 * Sends a random line of doctor dialogue to a player who right-clicks a MedicEntity. The work
 * happens only on the server, and the message goes only to the player who clicked. The line comes
 * from the Russian list when the player's language code starts with "ru_"; otherwise it comes from
 * the English list. A static map of player UUIDs and wall-clock times limits each player to one
 * message per five seconds. Clicks inside that window are dropped and leave the stored time
 * unchanged.
 */
package net.mcreator.lobotomyremake;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.lobotomyremake.entity.MedicEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class MedicInteractionHandler {
    /**
     * These 50 lines match the English ones in order, but each message draws its own random index,
     * so the pairing between the two lists is never used.
     */
    private static final String[] RUSSIAN_MESSAGES = {
        "Как прошла лоботомия?",
        "Ты всё ещё их видишь?",
        "Всё кажется нормальным, да?",
        "Голоса всё ещё преследуют тебя?",
        "Ты выглядишь бледным... это работает?",
        "Скажи мне, они всё ещё там?",
        "Есть улучшения после процедуры?",
        "Ты кажешься встревоженным.",
        "Лечение эффективно?",
        "Ты помнишь, что произошло?",
        "Как твоё самочувствие после операции?",
        "Сны всё ещё беспокоят тебя?",
        "Память возвращается?",
        "Ты помнишь своё имя?",
        "Сколько пальцев ты видишь?",
        "Где ты сейчас находишься?",
        "Какой сейчас год?",
        "Ты знаешь, кто я?",
        "Пациент, вы меня слышите?",
        "Смотрите мне в глаза.",
        "Попробуйте улыбнуться.",
        "Что вы чувствуете?",
        "Боль утихает?",
        "Вам страшно?",
        "Не бойтесь, я здесь.",
        "Всё будет хорошо.",
        "Лечение почти закончено.",
        "Ещё один сеанс, и всё.",
        "Вы храбрый пациент.",
        "Таких как вы много.",
        "Вы особенный случай.",
        "Интересная реакция.",
        "Запишите это в карту.",
        "Следующий пациент ждёт.",
        "Примите это лекарство.",
        "Скоро всё пройдёт.",
        "Расслабьтесь и дышите.",
        "Глубже, ещё глубже.",
        "Вы чувствуете тепло?",
        "Это нормальная реакция.",
        "Не сопротивляйтесь.",
        "Доверьтесь мне.",
        "Я знаю, что делаю.",
        "Это для вашего блага.",
        "Вы поправитесь.",
        "Верьте в выздоровление.",
        "Скоро вы будете здоровы.",
        "Терапия продолжается.",
        "Не отчаивайтесь.",
        "У вас всё получится."
    };
    
    /**
     * This list is the fallback for every language code that does not start with "ru_", and also
     * for a null code.
     */
    private static final String[] ENGLISH_MESSAGES = {
        "How did the lobotomy go?",
        "Are you still seeing them?",
        "Everything feels normal, yes?",
        "Do the voices persist?",
        "You look pale... is it working?",
        "Tell me, are they still there?",
        "Any improvement since the procedure?",
        "You seem unsettled.",
        "Is the treatment effective?",
        "Do you remember what happened?",
        "How are you feeling after the surgery?",
        "Are the dreams still bothering you?",
        "Is your memory coming back?",
        "Do you remember your name?",
        "How many fingers do you see?",
        "Where are you right now?",
        "What year is it?",
        "Do you know who I am?",
        "Patient, can you hear me?",
        "Look into my eyes.",
        "Try to smile.",
        "What do you feel?",
        "Is the pain subsiding?",
        "Are you afraid?",
        "Don't be afraid, I'm here.",
        "Everything will be fine.",
        "The treatment is almost done.",
        "One more session, and that's it.",
        "You are a brave patient.",
        "There are many like you.",
        "You are a special case.",
        "Interesting reaction.",
        "Write this down in the chart.",
        "The next patient is waiting.",
        "Take this medicine.",
        "It will all pass soon.",
        "Relax and breathe.",
        "Deeper, even deeper.",
        "Do you feel the warmth?",
        "This is a normal reaction.",
        "Don't resist.",
        "Trust me.",
        "I know what I'm doing.",
        "This is for your own good.",
        "You will recover.",
        "Believe in recovery.",
        "Soon you will be healthy.",
        "The therapy continues.",
        "Don't lose hope.",
        "You can do this."
    };
    
    /**
     * One generator is shared by all players and all calls.
     */
    private static final Random RANDOM = new Random();
    /**
     * This value is in milliseconds because it is compared with differences of
     * System.currentTimeMillis(), not with game ticks.
     */
    private static final long COOLDOWN_TIME = 5000; // 5 seconds in milliseconds
    /**
     * The map holds the time of each player's last accepted interaction; a rejected click does not
     * write to it.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Client-side events and non-server players stop here, so the message is chosen and sent
        // once, from the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Entity target = event.getTarget();
        if (!(target instanceof MedicEntity)) {
            return;
        }

        UUID playerId = player.getUUID();
        // Wall-clock time makes the cooldown run in real seconds, whatever the server tick rate.
        long currentTime = System.currentTimeMillis();

        // Check cooldown
        if (COOLDOWNS.containsKey(playerId)) {
            long lastInteraction = COOLDOWNS.get(playerId);
            // If the last accepted click was at 10000 ms, a click at 14999 gives 4999 < 5000 and
            // is ignored, while a click at 15000 passes.
            if (currentTime - lastInteraction < COOLDOWN_TIME) {
                return; // Still on cooldown
            }
        }

        // Update cooldown
        COOLDOWNS.put(playerId, currentTime);

        // Get player's language
        String languageCode = player.getLanguage();
        // The check is a case-sensitive prefix match, so "ru_ru" picks Russian while "en_us" or
        // null picks English.
        String[] messages = (languageCode != null && languageCode.startsWith("ru_")) ? RUSSIAN_MESSAGES : ENGLISH_MESSAGES;

        // Send random message
        String message = "<Doctor F.> " + messages[RANDOM.nextInt(messages.length)];
        // The line is sent as a literal system chat message to this player only, with the speaker
        // tag as part of the text.
        player.sendSystemMessage(Component.literal(message));
    }
}
