/*
 * Shows each player a random unsettling phrase at intervals, using state kept on that player
 * during tick handling. When the player's f_19797_ counter hits a multiple of 3685, a phrase index
 * and a countdown of 100 are stored in the player's persistent data. On later ticks, while the
 * countdown is positive, the phrase is sent in Russian or English based on the client's reported
 * language, and the countdown drops by one. Because the index and countdown live in persistent
 * data, each player keeps separate state.
 */
package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static tick handler on the event bus without manual registration.
 */
@Mod.EventBusSubscriber
public class LobotomyMessages {
   /**
    * Shared by all players and used only to draw the phrase index.
    */
   private static final Random RANDOM = new Random();
   /**
    * English phrases; the stored index is drawn from this array's length.
    */
   private static final String[] PHRASES = new String[]{"Am I really okay?", "The doctors said it would pass.", "I don't think it worked.", "Did you see that too?", "What was that?", "Something is wrong.", "I hear it again.", "Why is it getting closer?", "I thought I was alone.", "It wasn't there before.", "Please tell me you hear it.", "Something is watching.", "I shouldn't be here.", "This doesn't feel real.", "Why can't I wake up?", "It knows I'm here.", "Did the lights just flicker?", "I feel like I'm forgetting something.", "Was that behind me?", "I shouldn't turn around.", "It's getting louder.", "I think it followed me.", "I remember something terrible.", "Why is everything so quiet?", "It moved again.", "I don't feel safe anymore.", "Was that breathing?", "I swear something touched me.", "I think it sees me.", "Something is very wrong.", "What did they do to my head?", "I can't remember my name.", "Why does my head feel empty?", "They told me I would be normal.", "Why do the walls look strange?", "Did they take something from me?", "I can't remember yesterday.", "Everything feels distant.", "Why do I hear whispers?", "Did someone just call my name?", "I feel like I'm being studied.", "Is this really my life?", "Why can't I think clearly?", "Something inside my head is missing.", "Why does the world feel fake?", "I feel like a test subject.", "I think they changed me.", "What happened in that room?", "Why do I feel watched even when I'm alone?", "I keep forgetting where I am.", "Was there an operation?", "Why do my thoughts stop suddenly?", "Did they erase my memories?", "I feel hollow inside.", "My head hurts when I try to remember.", "Why do the doctors look afraid?", "Something in my mind is broken.", "Why can't I remember who I was?", "I feel like part of me is gone.", "Did they cut something out of my brain?"};
   /**
    * Russian phrases in the same positions as the English ones. One stored index is used on both
    * arrays, so they must keep the same length and order.
    */
   private static final String[] PHRASES_RU = new String[]{"Со мной точно всё в порядке?", "Врачи сказали, что это пройдёт.", "Кажется, это не сработало.", "Ты тоже это видел?", "Что это было?", "Что-то не так.", "Я снова это слышу.", "Почему оно приближается?", "Я думал, я один.", "Раньше этого здесь не было.", "Пожалуйста, скажи, что ты это слышишь.", "Что-то наблюдает.", "Меня здесь не должно быть.", "Это не кажется реальным.", "Почему я не могу проснуться?", "Оно знает, что я здесь.", "Свет только что моргнул?", "Такое чувство, будто я что-то забыл.", "Это было позади меня?", "Мне не стоит оборачиваться.", "Становится громче.", "Кажется, оно последовало за мной.", "Я помню кое-что ужасное.", "Почему так тихо?", "Оно снова двинулось.", "Я больше не чувствую себя в безопасности.", "Это было дыхание?", "Клянусь, что-то коснулось меня.", "Кажется, оно видит меня.", "Что-то очень не так.", "Что они сделали с моей головой?", "Я не могу вспомнить своё имя.", "Почему моя голова кажется пустой?", "Они сказали, что я стану нормальным.", "Почему стены выглядят странно?", "Они что-то забрали у меня?", "Я не помню вчерашний день.", "Всё кажется далёким.", "Почему я слышу шёпот?", "Кто-то только что позвал меня?", "Я чувствую, будто меня изучают.", "Это правда моя жизнь?", "Почему я не могу ясно думать?", "Чего-то не хватает у меня в голове.", "Почему мир кажется ненастоящим?", "Я чувствую себя подопытным.", "Кажется, они изменили меня.", "Что произошло в той комнате?", "Почему я чувствую взгляд даже когда один?", "Я всё время забываю где нахожусь.", "Была ли операция?", "Почему мои мысли внезапно обрываются?", "Они стерли мои воспоминания?", "Внутри пустота.", "Голова болит, когда пытаюсь вспомнить.", "Почему врачи выглядят испуганными?", "Что-то в моём разуме сломано.", "Почему я не помню кем был?", "Часть меня будто исчезла.", "Они что-то вырезали из моего мозга?"};

   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      Player player = event.player;
      // Runs only in the END phase, so once per tick, and only when m_5776_ on the player's level
      // returns false.
      if (!player.m_9236_().m_5776_() && event.phase == TickEvent.Phase.END) {
         // This is read before the reset below, so on the tick that starts a new message the old
         // countdown is used. With an old value of 0, nothing shows that tick; the next tick reads
         // 100, so the phrase appears on 100 ticks (100 down to 1).
         int timer = player.getPersistentData().m_128451_("lobotomy_msg_timer");
         // A counter of 7370 leaves remainder 0 and picks a new phrase; 7371 does not.
         if (player.f_19797_ % 3685 == 0) {
            int id = RANDOM.nextInt(PHRASES.length);
            player.getPersistentData().m_128405_("lobotomy_msg_id", id);
            player.getPersistentData().m_128405_("lobotomy_msg_timer", 100);
         }

         // While the timer runs, the chosen phrase is shown on the action bar every tick
         if (timer > 0) {
            // Reuses the index saved when the countdown started, so the same phrase repeats for
            // the whole countdown.
            int id = player.getPersistentData().m_128451_("lobotomy_msg_id");
            // Each player's own client language, as that client reported it to the server.
            String currentLanguage = player instanceof ServerPlayer serverPlayer ? serverPlayer.getLanguage() : "en_us";
            String message;
            // Any language code starting with "ru_" selects the Russian array; every other code,
            // including the "en_us" fallback, selects English.
            if (currentLanguage.startsWith("ru_")) {
               message = PHRASES_RU[id];
            } else {
               message = PHRASES[id];
            }

            player.m_5661_(Component.m_237113_(message), true);
            // Stores the decremented local value, so the display stops once it reaches 0 and the
            // positive check fails.
            player.getPersistentData().m_128405_("lobotomy_msg_timer", timer - 1);
         }

      }
   }
}
