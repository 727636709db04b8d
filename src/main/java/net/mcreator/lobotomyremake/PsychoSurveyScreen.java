/*
 * Shows a client-side yes/no survey of two randomly drawn questions and keeps a per-player
 * awareness score, clamped to -10..10, in static maps keyed by world and dimension. Each button
 * press goes to handleAnswer, which looks up a {yes, no} delta in questionWeights by the
 * question's text, updates and clamps the score, advances currentQuestionIndex and either rebuilds
 * the buttons or ends the survey. A score of exactly 10 or -10 right after the second answer
 * appends one extra question; answering yes to it issues a give command once per player and marks
 * that player in the item-given and lobotomy-done maps. Every ending path sets screenClosed before
 * running the onComplete callback, and the render method reads the same score and question list to
 * draw its text and buttons.
 */
package net.mcreator.lobotomyremake;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PsychoSurveyScreen extends Screen {
    /**
     * Builds a new fixed-size list on each call, with its language picked from the current
     * language code. The texts must match the keys in initQuestionWeights character for character,
     * because handleAnswer finds a question's weights by its getString text; a mismatch silently
     * falls back to the default {1, -1}.
     */
    private static List<Component> getQuestions() {
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        // Only the exact code "ru_ru" selects Russian; every other code gets the English list.
        boolean isRussian = lang.equals("ru_ru");
        
        if (isRussian) {
            return Arrays.asList(
                Component.m_237113_("Как ты себя сейчас чувствуешь?"),
                Component.m_237113_("Тебе кажется, что кто-то следит за тобой?"),
                Component.m_237113_("Лоботомия помогла тебе?"),
                Component.m_237113_("Голос в твоей голове сегодня громкий?"),
                Component.m_237113_("Ты доверяешь часам на стене?"),
                Component.m_237113_("Коридоры стали длиннее, чем раньше?"),
                Component.m_237113_("Твое отражение моргает, когда ты нет?"),
                Component.m_237113_("Ты помнишь, почему ты здесь?"),
                Component.m_237113_("Стены дышат?"),
                Component.m_237113_("Ты слышишь музыку в тишине?"),
                Component.m_237113_("Сегодня понедельник?"),
                Component.m_237113_("Твои глаза тяжелые?"),
                Component.m_237113_("У тебя всегда был этот шрам?"),
                Component.m_237113_("Вода мокрее, чем обычно?"),
                Component.m_237113_("Тени двигаются, когда ты не смотришь?"),
                Component.m_237113_("Ты чувствуешь сердцебиение в зубах?"),
                Component.m_237113_("Твое имя все еще твое?"),
                Component.m_237113_("Свет мигает только для тебя?"),
                Component.m_237113_("Ты уверен, что не спишь?"),
                Component.m_237113_("Пол сегодня мягче?"),
                Component.m_237113_("Ты помнишь, что ел вчера?"),
                Component.m_237113_("За той дверью кто-то есть?"),
                Component.m_237113_("Твои мысли кажутся тебе своими?"),
                Component.m_237113_("Воздух становится гуще?"),
                Component.m_237113_("Ты уже видел этот вопрос раньше?"),
                Component.m_237113_("Стены шепчут тебе?"),
                Component.m_237113_("Зеркало врет тебе?"),
                Component.m_237113_("Ты слышишь шаги, когда один?"),
                Component.m_237113_("Потолки становятся ниже?"),
                Component.m_237113_("Время сегодня тянется медленнее?"),
                Component.m_237113_("Углы кажутся темнее обычного?"),
                Component.m_237113_("Твоя тень привязана к тебе?"),
                Component.m_237113_("Ты чувствуешь запах гари?"),
                Component.m_237113_("Лампы гудят громче?"),
                Component.m_237113_("Твои руки выглядят незнакомыми?"),
                Component.m_237113_("Кто-то зовет тебя по имени?"),
                Component.m_237113_("Тишина кажется тяжелой?"),
                Component.m_237113_("Твои воспоминания исчезают?"),
                Component.m_237113_("Ты видишь фигуры в темноте?"),
                Component.m_237113_("Твое отражение улыбается тебе?"),
                Component.m_237113_("Ты чувствуешь, что за тобой наблюдают прямо сейчас?"),
                Component.m_237113_("Двери там, где ты их оставил?"),
                Component.m_237113_("Твой голос звучит иначе?"),
                Component.m_237113_("Комната слегка наклонена?"),
                Component.m_237113_("Тебе кажется, что ты повторяешь это?"),
                Component.m_237113_("Воздух холоднее возле тебя?"),
                Component.m_237113_("Стены кажутся ближе?"),
                Component.m_237113_("Твои шаги слишком громко эхом отдаются?"),
                Component.m_237113_("Твое сердцебиение звучит громче?"),
                Component.m_237113_("Сейчас что-то позади тебя?"),
                Component.m_237113_("Ты чувствуешь, что тебя проверяют?"),
                Component.m_237113_("Цвета слегка изменились?"),
                Component.m_237113_("Ты доверяешь своим чувствам?")
            );
        } else {
            return Arrays.asList(
                Component.m_237113_("How are you feeling right now?"),
                Component.m_237113_("Do you feel like someone is watching you?"),
                Component.m_237113_("Did the lobotomy help you?"),
                Component.m_237113_("Is the voice in your head loud today?"),
                Component.m_237113_("Do you trust the clock on the wall?"),
                Component.m_237113_("Are the hallways longer than they used to be?"),
                Component.m_237113_("Does your reflection blink when you don't?"),
                Component.m_237113_("Do you remember why you're here?"),
                Component.m_237113_("Are the walls breathing?"),
                Component.m_237113_("Do you hear music when there's silence?"),
                Component.m_237113_("Is today Monday?"),
                Component.m_237113_("Do your eyes feel heavy?"),
                Component.m_237113_("Have you always had that scar?"),
                Component.m_237113_("Is the water wetter than usual?"),
                Component.m_237113_("Do the shadows move when you're not looking?"),
                Component.m_237113_("Can you feel your heartbeat in your teeth?"),
                Component.m_237113_("Is your name still yours?"),
                Component.m_237113_("Do the lights flicker just for you?"),
                Component.m_237113_("Are you sure you're awake?"),
                Component.m_237113_("Does the floor feel softer today?"),
                Component.m_237113_("Do you remember what you ate yesterday?"),
                Component.m_237113_("Is there someone behind that door?"),
                Component.m_237113_("Do your thoughts feel like your own?"),
                Component.m_237113_("Is the air getting thicker?"),
                Component.m_237113_("Have you seen this question before?"),
                Component.m_237113_("Do the walls whisper to you?"),
                Component.m_237113_("Is the mirror lying to you?"),
                Component.m_237113_("Do you hear footsteps when alone?"),
                Component.m_237113_("Are the ceilings getting lower?"),
                Component.m_237113_("Does time feel slower today?"),
                Component.m_237113_("Do the corners feel darker than usual?"),
                Component.m_237113_("Is your shadow attached to you?"),
                Component.m_237113_("Do you smell something burning?"),
                Component.m_237113_("Are the lights humming louder?"),
                Component.m_237113_("Do your hands look unfamiliar?"),
                Component.m_237113_("Is someone calling your name?"),
                Component.m_237113_("Does the silence feel heavy?"),
                Component.m_237113_("Are your memories fading?"),
                Component.m_237113_("Do you see shapes in the dark?"),
                Component.m_237113_("Is your reflection smiling at you?"),
                Component.m_237113_("Do you feel observed right now?"),
                Component.m_237113_("Are the doors where you left them?"),
                Component.m_237113_("Does your voice sound different?"),
                Component.m_237113_("Is the room slightly tilted?"),
                Component.m_237113_("Do you feel like you're repeating this?"),
                Component.m_237113_("Is the air colder near you?"),
                Component.m_237113_("Do the walls feel closer?"),
                Component.m_237113_("Are your footsteps echoing too much?"),
                Component.m_237113_("Does your heartbeat sound louder?"),
                Component.m_237113_("Is something behind you right now?"),
                Component.m_237113_("Do you feel like you're being tested?"),
                Component.m_237113_("Are the colors slightly off?"),
                Component.m_237113_("Do you trust your senses?")
            );
        }
    }
    
    /**
     * Holds three per-player maps for one world key. Entries are created lazily on first answer,
     * and within this class they are removed only by resetPlayerData.
     */
    private static class WorldData {
        Map<UUID, Integer> awarenessMap = new HashMap<>();
        Map<UUID, Boolean> itemGivenMap = new HashMap<>();
        Map<UUID, Boolean> lobotomyDoneMap = new HashMap<>();
    }
    
    /**
     * Static, so scores survive from one survey screen to the next for as long as the class stays
     * loaded. Keys come from getCurrentWorldKey, and this map itself is never cleared here; only
     * per-player entries inside it are removed.
     */
    private static final Map<String, WorldData> WORLD_DATA = new HashMap<>();
    
    /**
     * The dimension is always part of the key, so awareness is tracked separately for each
     * dimension of the same world. The world's name comes from the integrated server, as a client
     * level has no server of its own; on a remote server the key is "client_" and the dimension.
     * With no level, all data goes under "default".
     */
    private static String getCurrentWorldKey() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return "default";
        
        ResourceKey<Level> dimension = level.m_46472_();
        MinecraftServer server = Minecraft.m_91087_().m_91092_();
        return server != null ? 
            server.m_129910_().m_5462_() + "_" + dimension.m_135782_() :
            "client_" + dimension.m_135782_();
    }
    
    private static WorldData getWorldData() {
        String worldKey = getCurrentWorldKey();
        // computeIfAbsent creates an empty WorldData the first time a key is seen, so the getters
        // below never return null and writes go straight into the shared map.
        return WORLD_DATA.computeIfAbsent(worldKey, k -> new WorldData());
    }
    
    private static Map<UUID, Integer> getAwarenessMap() {
        // Each getter recomputes the world key, so maps fetched at different moments can belong to
        // different worlds if the level changes in between; handleAnswer fetches all three
        // together before changing anything.
        return getWorldData().awarenessMap;
    }
    
    private static Map<UUID, Boolean> getItemGivenMap() {
        return getWorldData().itemGivenMap;
    }
    
    /**
     * The only one of the three maps exposed outside the class; it is written only when the extra
     * question is answered yes and the item has not been given yet.
     */
    public static Map<UUID, Boolean> getLobotomyDoneMap() {
        return getWorldData().lobotomyDoneMap;
    }
    
    /**
     * Index into selectedQuestions of the question on screen. It is advanced once per answer, so
     * it also counts the answers given so far.
     */
    private int currentQuestionIndex = 0;
    /**
     * Run at most once per screen; the screenClosed flag guards every path that calls it.
     */
    private final Runnable onComplete;
    // Question text -> {awareness change for "yes", awareness change for "no"}
    private final Map<String, int[]> questionWeights = new HashMap<>();
    /**
     * Keeps the extra question from being appended more than once to selectedQuestions.
     */
    private boolean specialQuestionAdded = false;
    private Component specialQuestion;
    /**
     * Set before onComplete runs on every ending path. Once set, handleAnswer ignores further
     * presses and the render method stops drawing the question and progress text.
     */
    private boolean screenClosed = false;

    /**
     * Everything the survey shows is fixed here: specialQuestion, the weight table and two
     * distinct random questions. The same ru_ru check also runs in getQuestions and
     * initQuestionWeights, so all three agree as long as the language does not change in between.
     */
    public PsychoSurveyScreen(Runnable onComplete) {
        // The title is empty because m_88315_ draws all of the screen's own text itself.
        super(Component.m_237113_(""));
        this.onComplete = onComplete;
        
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        boolean isRussian = lang.equals("ru_ru");
        
        if (isRussian) {
            specialQuestion = Component.m_237113_("§cХочешь повторить лоботомию?");
        } else {
            specialQuestion = Component.m_237113_("§cWould you like to repeat the lobotomy?");
        }
        
        // selectedQuestions is final with no initializer, so it must be assigned here before
        // pickTwoRandomQuestions adds to it; adding first would fail on a null list.
        selectedQuestions = new ArrayList<>();
        initQuestionWeights();
        pickTwoRandomQuestions();
    }

    /**
     * Fills the {yes delta, no delta} table for the active language only. Every pair is either {1,
     * -1} (yes raises awareness) or {-1, 1} (yes lowers it), so any one ordinary answer moves the
     * score by exactly one before clamping.
     */
    private void initQuestionWeights() {
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        boolean isRussian = lang.equals("ru_ru");
        
        if (isRussian) {
            questionWeights.put("Как ты себя сейчас чувствуешь?", new int[]{-1, 1});
            questionWeights.put("Тебе кажется, что кто-то следит за тобой?", new int[]{1, -1});
            questionWeights.put("Лоботомия помогла тебе?", new int[]{-1, 1});
            questionWeights.put("Голос в твоей голове сегодня громкий?", new int[]{1, -1});
            questionWeights.put("Ты доверяешь часам на стене?", new int[]{-1, 1});
            questionWeights.put("Коридоры стали длиннее, чем раньше?", new int[]{1, -1});
            questionWeights.put("Твое отражение моргает, когда ты нет?", new int[]{1, -1});
            questionWeights.put("Ты помнишь, почему ты здесь?", new int[]{-1, 1});
            questionWeights.put("Стены дышат?", new int[]{1, -1});
            questionWeights.put("Ты слышишь музыку в тишине?", new int[]{1, -1});
            questionWeights.put("Сегодня понедельник?", new int[]{-1, 1});
            questionWeights.put("Твои глаза тяжелые?", new int[]{1, -1});
            questionWeights.put("У тебя всегда был этот шрам?", new int[]{-1, 1});
            questionWeights.put("Вода мокрее, чем обычно?", new int[]{1, -1});
            questionWeights.put("Тени двигаются, когда ты не смотришь?", new int[]{1, -1});
            questionWeights.put("Ты чувствуешь сердцебиение в зубах?", new int[]{1, -1});
            questionWeights.put("Твое имя все еще твое?", new int[]{-1, 1});
            questionWeights.put("Свет мигает только для тебя?", new int[]{1, -1});
            questionWeights.put("Ты уверен, что не спишь?", new int[]{-1, 1});
            questionWeights.put("Пол сегодня мягче?", new int[]{1, -1});
            questionWeights.put("Ты помнишь, что ел вчера?", new int[]{-1, 1});
            questionWeights.put("За той дверью кто-то есть?", new int[]{1, -1});
            questionWeights.put("Твои мысли кажутся тебе своими?", new int[]{-1, 1});
            questionWeights.put("Воздух становится гуще?", new int[]{1, -1});
            questionWeights.put("Ты уже видел этот вопрос раньше?", new int[]{1, -1});
            questionWeights.put("Стены шепчут тебе?", new int[]{1, -1});
            questionWeights.put("Зеркало врет тебе?", new int[]{1, -1});
            questionWeights.put("Ты слышишь шаги, когда один?", new int[]{1, -1});
            questionWeights.put("Потолки становятся ниже?", new int[]{1, -1});
            questionWeights.put("Время сегодня тянется медленнее?", new int[]{1, -1});
            questionWeights.put("Углы кажутся темнее обычного?", new int[]{1, -1});
            questionWeights.put("Твоя тень привязана к тебе?", new int[]{-1, 1});
            questionWeights.put("Ты чувствуешь запах гари?", new int[]{1, -1});
            questionWeights.put("Лампы гудят громче?", new int[]{1, -1});
            questionWeights.put("Твои руки выглядят незнакомыми?", new int[]{1, -1});
            questionWeights.put("Кто-то зовет тебя по имени?", new int[]{1, -1});
            questionWeights.put("Тишина кажется тяжелой?", new int[]{1, -1});
            questionWeights.put("Твои воспоминания исчезают?", new int[]{1, -1});
            questionWeights.put("Ты видишь фигуры в темноте?", new int[]{1, -1});
            questionWeights.put("Твое отражение улыбается тебе?", new int[]{1, -1});
            questionWeights.put("Ты чувствуешь, что за тобой наблюдают прямо сейчас?", new int[]{1, -1});
            questionWeights.put("Двери там, где ты их оставил?", new int[]{-1, 1});
            questionWeights.put("Твой голос звучит иначе?", new int[]{1, -1});
            questionWeights.put("Комната слегка наклонена?", new int[]{1, -1});
            questionWeights.put("Тебе кажется, что ты повторяешь это?", new int[]{1, -1});
            questionWeights.put("Воздух холоднее возле тебя?", new int[]{1, -1});
            questionWeights.put("Стены кажутся ближе?", new int[]{1, -1});
            questionWeights.put("Твои шаги слишком громко эхом отдаются?", new int[]{1, -1});
            questionWeights.put("Твое сердцебиение звучит громче?", new int[]{1, -1});
            questionWeights.put("Сейчас что-то позади тебя?", new int[]{1, -1});
            questionWeights.put("Ты чувствуешь, что тебя проверяют?", new int[]{1, -1});
            questionWeights.put("Цвета слегка изменились?", new int[]{1, -1});
            questionWeights.put("Ты доверяешь своим чувствам?", new int[]{-1, 1});
        } else {
            // Example: for "Do you trust your senses?" the pair is {-1, 1}, so answering No at a
            // score of 9 gives 10, while answering Yes gives 8.
            questionWeights.put("How are you feeling right now?", new int[]{-1, 1});
            questionWeights.put("Do you feel like someone is watching you?", new int[]{1, -1});
            questionWeights.put("Did the lobotomy help you?", new int[]{-1, 1});
            questionWeights.put("Is the voice in your head loud today?", new int[]{1, -1});
            questionWeights.put("Do you trust the clock on the wall?", new int[]{-1, 1});
            questionWeights.put("Are the hallways longer than they used to be?", new int[]{1, -1});
            questionWeights.put("Does your reflection blink when you don't?", new int[]{1, -1});
            questionWeights.put("Do you remember why you're here?", new int[]{-1, 1});
            questionWeights.put("Are the walls breathing?", new int[]{1, -1});
            questionWeights.put("Do you hear music when there's silence?", new int[]{1, -1});
            questionWeights.put("Is today Monday?", new int[]{-1, 1});
            questionWeights.put("Do your eyes feel heavy?", new int[]{1, -1});
            questionWeights.put("Have you always had that scar?", new int[]{-1, 1});
            questionWeights.put("Is the water wetter than usual?", new int[]{1, -1});
            questionWeights.put("Do the shadows move when you're not looking?", new int[]{1, -1});
            questionWeights.put("Can you feel your heartbeat in your teeth?", new int[]{1, -1});
            questionWeights.put("Is your name still yours?", new int[]{-1, 1});
            questionWeights.put("Do the lights flicker just for you?", new int[]{1, -1});
            questionWeights.put("Are you sure you're awake?", new int[]{-1, 1});
            questionWeights.put("Does the floor feel softer today?", new int[]{1, -1});
            questionWeights.put("Do you remember what you ate yesterday?", new int[]{-1, 1});
            questionWeights.put("Is there someone behind that door?", new int[]{1, -1});
            questionWeights.put("Do your thoughts feel like your own?", new int[]{-1, 1});
            questionWeights.put("Is the air getting thicker?", new int[]{1, -1});
            questionWeights.put("Have you seen this question before?", new int[]{1, -1});
            questionWeights.put("Do the walls whisper to you?", new int[]{1, -1});
            questionWeights.put("Is the mirror lying to you?", new int[]{1, -1});
            questionWeights.put("Do you hear footsteps when alone?", new int[]{1, -1});
            questionWeights.put("Are the ceilings getting lower?", new int[]{1, -1});
            questionWeights.put("Does time feel slower today?", new int[]{1, -1});
            questionWeights.put("Do the corners feel darker than usual?", new int[]{1, -1});
            questionWeights.put("Is your shadow attached to you?", new int[]{-1, 1});
            questionWeights.put("Do you smell something burning?", new int[]{1, -1});
            questionWeights.put("Are the lights humming louder?", new int[]{1, -1});
            questionWeights.put("Do your hands look unfamiliar?", new int[]{1, -1});
            questionWeights.put("Is someone calling your name?", new int[]{1, -1});
            questionWeights.put("Does the silence feel heavy?", new int[]{1, -1});
            questionWeights.put("Are your memories fading?", new int[]{1, -1});
            questionWeights.put("Do you see shapes in the dark?", new int[]{1, -1});
            questionWeights.put("Is your reflection smiling at you?", new int[]{1, -1});
            questionWeights.put("Do you feel observed right now?", new int[]{1, -1});
            questionWeights.put("Are the doors where you left them?", new int[]{-1, 1});
            questionWeights.put("Does your voice sound different?", new int[]{1, -1});
            questionWeights.put("Is the room slightly tilted?", new int[]{1, -1});
            questionWeights.put("Do you feel like you're repeating this?", new int[]{1, -1});
            questionWeights.put("Is the air colder near you?", new int[]{1, -1});
            questionWeights.put("Do the walls feel closer?", new int[]{1, -1});
            questionWeights.put("Are your footsteps echoing too much?", new int[]{1, -1});
            questionWeights.put("Does your heartbeat sound louder?", new int[]{1, -1});
            questionWeights.put("Is something behind you right now?", new int[]{1, -1});
            questionWeights.put("Do you feel like you're being tested?", new int[]{1, -1});
            questionWeights.put("Are the colors slightly off?", new int[]{1, -1});
            questionWeights.put("Do you trust your senses?", new int[]{-1, 1});
        }
    }
    
    private final List<Component> selectedQuestions;
    /**
     * Shuffles a mutable copy and keeps its first two entries, so the two questions come from
     * different list positions and their order is random.
     */
    private void pickTwoRandomQuestions() {
        List<Component> copy = new ArrayList<>(getQuestions());
        Collections.shuffle(copy);
        for (int i = 0; i < 2 && !copy.isEmpty(); i++)
            selectedQuestions.add(copy.get(i));
    }

    /**
     * Calls the superclass version first, then builds the answer buttons, so the layout is
     * computed from the current f_96543_ and f_96544_ values.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        updateButtonsForCurrentQuestion();
    }

    /**
     * Runs on m_7856_ and again after each ordinary answer that does not end the survey. m_169413_
     * is called before the two new buttons are registered through m_142416_.
     */
    private void updateButtonsForCurrentQuestion() {
        this.m_169413_();
        int buttonWidth = 150;
        int buttonHeight = 30;
        // centerX is the left edge of a 150-wide button centred on the screen. With f_96543_ =
        // 400, centerX = 125, so Yes spans 35..185 and No spans 215..365: the pair is centred as a
        // whole, with a 30-pixel gap between them.
        int centerX = this.f_96543_ / 2 - buttonWidth / 2;
        // 20 below the middle, under the question (drawn 40 above the middle) and the progress
        // text (60 above).
        int centerY = this.f_96544_ / 2 + 20;
        
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        boolean isRussian = lang.equals("ru_ru");
        
        Component yesText = isRussian ? Component.m_237113_("Да") : Component.m_237113_("Yes");
        Component noText = isRussian ? Component.m_237113_("Нет") : Component.m_237113_("No");
        
        // Each button's handler calls handleAnswer with true for the Yes button and false for the
        // No button; the labels are plain text picked by the same language check.
        Button yesButton = Button.m_253074_(yesText, button -> handleAnswer(true))
            .m_252987_(centerX - 90, centerY, buttonWidth, buttonHeight).m_253136_();
        Button noButton = Button.m_253074_(noText, button -> handleAnswer(false))
            .m_252987_(centerX + 90, centerY, buttonWidth, buttonHeight).m_253136_();
        
        this.m_142416_(yesButton);
        this.m_142416_(noButton);
    }

    /**
     * Handles one answer and decides what comes next. Ordinary questions change the score; the
     * extra question changes no score and always ends the survey. The order of steps matters:
     * scoring, then the unlock check, then the index increment, then the branch that closes or
     * rebuilds the buttons.
     */
    private void handleAnswer(boolean answer) {
        // Presses that arrive after the survey has ended are dropped, so onComplete cannot run a
        // second time from here.
        if (screenClosed) return;
        
        UUID playerId = Minecraft.m_91087_().f_91074_.m_20148_();
        Component currentQuestion = selectedQuestions.get(currentQuestionIndex);
        String questionStr = currentQuestion.getString();
        // The extra question is recognised by substring, not by identity. These two fragments must
        // stay inside the specialQuestion texts in both languages, and must match the check in
        // m_88315_. Otherwise it is scored as an ordinary question and never hands out the item.
        boolean isSpecial = questionStr.contains("Хочешь повторить лоботомию") || questionStr.contains("repeat the lobotomy");
        
        Map<UUID, Integer> awarenessMap = getAwarenessMap();
        Map<UUID, Boolean> itemGivenMap = getItemGivenMap();
        Map<UUID, Boolean> lobotomyDoneMap = getLobotomyDoneMap();
        
        // A player with no entry in this world starts at 0.
        int currentAwareness = awarenessMap.getOrDefault(playerId, 0);
        if (!isSpecial) {
            // A question whose text is missing from the table is scored as if yes raised awareness
            // and no lowered it.
            int[] points = questionWeights.getOrDefault(questionStr, new int[]{1, -1});
            int delta = answer ? points[0] : points[1];
            currentAwareness += delta;
            
            // Clamps to -10..10. Example: at 10, a +1 answer stays at 10, and it still counts as
            // an extreme for the unlock check below.
            if (currentAwareness < -10) currentAwareness = -10;
            if (currentAwareness > 10) currentAwareness = 10;
            awarenessMap.put(playerId, currentAwareness);
            
            // The sound plays whenever the new score is exactly 5 or -5, whichever direction it
            // came from: going from 4 to 5 and from 6 back to 5 both trigger it.
            if (currentAwareness == 5 || currentAwareness == -5) {
                Minecraft.m_91087_().m_91106_().m_120367_(
                    SimpleSoundInstance.m_119755_(SoundEvents.f_11689_.m_203334_(), 1.0F, 1.0F)
                );
            }
        }
        
        // Reaching either awareness extreme after the second question unlocks the extra question
        if (currentQuestionIndex == 1 && !specialQuestionAdded && (currentAwareness == 10 || currentAwareness == -10)) {
            // This check only runs while answering the second question, so the score must be at an
            // extreme right then. Example: from 8, two +1 answers give 9 and then 10, which
            // unlocks the question; reaching 10 on the first answer and dropping to 9 on the
            // second does not. The question is appended after the two ordinary ones, so it is
            // shown third.
            selectedQuestions.add(specialQuestion);
            specialQuestionAdded = true;
        }
        
        // Incremented before the extra-question branch, which is why that branch refers to the
        // answered question as currentQuestionIndex - 1.
        currentQuestionIndex++;
        
        // currentAwareness was only read, not changed, on this path, so answering the extra
        // question leaves the score as it was.
        if (isSpecial) {
            if (answer) {
                // The give happens at most once per player per world key; a second yes in the same
                // world only ends the survey. After resetPlayerData removes the player, a yes can
                // give it again.
                if (!itemGivenMap.getOrDefault(playerId, false)) {
                    // The command text uses the @s selector, so it targets whoever executes it
                    // rather than a named player.
                    Minecraft.m_91087_().f_91074_.f_108617_.m_246623_("give @s lobotomy_remake:orbitoclast");
                    itemGivenMap.put(playerId, true);
                    // Marked together with itemGivenMap, so both maps agree for any player who
                    // took the item through this screen.
                    lobotomyDoneMap.put(playerId, true);
                    String lang = Minecraft.m_91087_().m_91102_().m_264236_();
                    boolean isRussian = lang.equals("ru_ru");
                    Component message = isRussian ? 
                        Component.m_237113_("§cПравда открывается...") : 
                        Component.m_237113_("§cThe truth unfolds...");
                    Minecraft.m_91087_().f_91074_.m_213846_(message);
                }
                // The flag is set before onComplete runs, so a later m_7379_ call sees the survey
                // as finished and does not run the callback again.
                screenClosed = true;
                this.onComplete.run();
                Minecraft.m_91087_().m_91152_(null);
            } else {
                // Removes the extra question just answered, leaving the list with the two ordinary
                // questions before the survey ends.
                selectedQuestions.remove(currentQuestionIndex - 1);
                screenClosed = true;
                this.onComplete.run();
                Minecraft.m_91087_().m_91152_(null);
            }
            return;
        }
        
        // Without the extra question, the second answer brings the index to 2, which equals the
        // size of 2 and ends the survey. If the extra question was appended, the size is 3, so the
        // screen stays open and the buttons are rebuilt for it.
        if (currentQuestionIndex >= selectedQuestions.size()) {
            screenClosed = true;
            this.onComplete.run();
            Minecraft.m_91087_().m_91152_(null);
        } else {
            updateButtonsForCurrentQuestion();
        }
    }

    @Override
    public void m_7379_() {
        // Runs onComplete only if no answer path has already done so, so the callback fires once
        // however the screen ends.
        if (!screenClosed) {
            screenClosed = true;
            this.onComplete.run();
        }
        // The superclass version runs after the callback.
        super.m_7379_();
    }
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Fills the full screen first, so the text and buttons drawn afterwards appear on top of
        // it.
        guiGraphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, 0xCC000000, 0xCC000000);
        UUID playerId = Minecraft.m_91087_().f_91074_.m_20148_();
        // Reads the same world-keyed map that handleAnswer writes, so the displayed score reflects
        // the last answer at once; a player with no entry shows 0.
        int currentAwareness = getAwarenessMap().getOrDefault(playerId, 0);
        
        int awarenessColor = 0xFFFFFF;
        // Five bands: 10 and -10 each get their own color, 6..9 and -9..-6 get two more, and -5..5
        // keeps the default. Example: 5 stays on the default, while 6 switches to the third band's
        // color.
        if (currentAwareness >= 10) awarenessColor = 0xFF5555;
        else if (currentAwareness <= -10) awarenessColor = 0x5555FF;
        else if (currentAwareness > 5) awarenessColor = 0xFFFF55;
        else if (currentAwareness < -5) awarenessColor = 0x55FFFF;
        
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        boolean isRussian = lang.equals("ru_ru");
        
        // The "/10" is fixed text, so a score of -3 shows as "Awareness: -3/10".
        String awarenessText = isRussian ? 
            "Осознание: " + currentAwareness + "/10" :
            "Awareness: " + currentAwareness + "/10";
        
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, awarenessText, 5, 5, awarenessColor, true);
        
        // Nothing about the question is drawn once the survey has ended, or if the index has run
        // past the list.
        if (!this.screenClosed && this.currentQuestionIndex < this.selectedQuestions.size()) {
            Component question = this.selectedQuestions.get(this.currentQuestionIndex);
            // Uses the same two fragments as handleAnswer to recognise the extra question. It gets
            // the same color value that the awareness text uses at 10 or more; every other
            // question uses the default.
            int color = (question.getString().contains("Хочешь повторить лоботомию") || 
                        question.getString().contains("repeat the lobotomy")) ? 0xFF5555 : 0xFFFFFF;
            guiGraphics.m_280653_(this.f_96547_, question, this.f_96543_ / 2, this.f_96544_ / 2 - 40, color);
            
            // Shows a 1-based position: "1 / 2", then "2 / 2", and "3 / 3" once the extra question
            // has been appended.
            String progressText = (this.currentQuestionIndex + 1) + " / " + this.selectedQuestions.size();
            guiGraphics.m_280137_(this.f_96547_, progressText, this.f_96543_ / 2, this.f_96544_ / 2 - 60, 0xAAAAAA);
        }
        
        // This method never calls super.m_88315_, so the rectangles and labels below are what it
        // draws for each Button found in f_169369_. m_198029_ picks the first color of each
        // background and border pair.
        for (Button button : this.f_169369_.stream()
                .filter(r -> r instanceof Button)
                .map(r -> (Button) r)
                .toList()) {
            int x = button.m_252754_(), y = button.m_252907_(), w = button.m_5711_(), h = button.m_93694_();
            int bgColor = button.m_198029_() ? 0xAA333333 : 0xAA111111;
            int borderColor = button.m_198029_() ? 0xAA888888 : 0xAA444444;
            
            // One filled background, then four 1-pixel strips along the top, bottom, left and
            // right edges form the border.
            guiGraphics.m_280509_(x, y, x + w, y + h, bgColor);
            guiGraphics.m_280509_(x, y, x + w, y + 1, borderColor);
            guiGraphics.m_280509_(x, y + h - 1, x + w, y + h, borderColor);
            guiGraphics.m_280509_(x, y, x + 1, y + h, borderColor);
            guiGraphics.m_280509_(x + w - 1, y, x + w, y + h, borderColor);
            
            // With h = 30, the label is placed (30 - 8) / 2 = 11 pixels below the button's top
            // edge, horizontally centred on the button.
            guiGraphics.m_280653_(this.f_96547_, button.m_6035_(), 
                x + w / 2, y + (h - 8) / 2, 0xCCCCCC);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Removes the player from every world key, not only the current one, and leaves the WorldData
     * objects in place. Afterwards the player reads an awareness of 0 everywhere and can receive
     * the item again.
     */
    public static void resetPlayerData(UUID playerId) {
        for (WorldData data : WORLD_DATA.values()) {
            data.awarenessMap.remove(playerId);
            data.itemGivenMap.remove(playerId);
            data.lobotomyDoneMap.remove(playerId);
        }
    }
}
