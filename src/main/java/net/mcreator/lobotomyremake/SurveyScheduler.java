package net.mcreator.lobotomyremake;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber. All state here belongs to the local client, not to each player on a
 * server.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "lobotomy_remake")
public class SurveyScheduler {

    /**
     * Reset to 0 whenever there is no world or player, so leaving a world restarts the wait.
     */
    private static int tickCounter = 0;
    // Интервал между опросами в тиках
    private static final int INTERVAL_TICKS = 6664;
    /**
     * Stops survey screens from stacking. Only the close callback clears it.
     */
    private static boolean surveyActive = false; // Флаг: опрос уже запущен?

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft mc = Minecraft.m_91087_();

        // Очищаем счетчик при выходе из мира, чтобы всё сбросилось
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            tickCounter = 0;
            return;
        }

        UUID playerId = mc.f_91074_.m_20148_();

        // 1. Проверка: прошел ли уже?
        if (PsychoSurveyScreen.getLobotomyDoneMap().getOrDefault(playerId, false)) {
            // Once the map holds true for this UUID, no further scheduled surveys open.
            return; // Если прошел — таймер вообще не работает
        }

        // 2. Логика ожидания
        tickCounter++;

        if (tickCounter >= INTERVAL_TICKS) {
            // Сбрасываем таймер сразу
            tickCounter = 0;

            // 3. Проверка: не открыт ли уже другой экран? Не запущен ли уже опрос?
            if (mc.f_91080_ == null && !surveyActive) {
                // Set before opening so the next tick cannot open a second screen.
                surveyActive = true;

                // Открываем экран опроса
                mc.m_91152_(new PsychoSurveyScreen(() -> {
                    // Колбэк при закрытии
                    surveyActive = false;
                }));
            }
        }
    }

    /**
     * The handler reads the client's Minecraft instance and ignores the command source.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("lobotomyquestion")
                        .executes(context -> {
                            executeSurveyCommand(context);
                            return 1;
                        })
        );
    }

    private static void executeSurveyCommand(CommandContext<CommandSourceStack> context) {
        Minecraft mc = Minecraft.m_91087_();

        // Если нет мира или игрока, ничего не делаем
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }

        // Выполняем в потоке клиента
        mc.execute(() -> {
            if (mc.f_91080_ == null && !surveyActive) {
                surveyActive = true;

                // Получаем UUID текущего игрока
                UUID playerId = mc.f_91074_.m_20148_();

                // Помечаем, что лоботомия "не сделана"
                PsychoSurveyScreen.getLobotomyDoneMap().put(playerId, false);

                mc.m_91152_(new PsychoSurveyScreen(() -> surveyActive = false));
            }
        });
    }
}
