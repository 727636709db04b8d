/*
 * Runs a repeating breathing episode for each player. A per-player tick counter starts an episode
 * once it reaches LobotomyConfig.breatheEventTicks. During the episode the player's air is held at
 * 0 and damage is dealt once a second. On the client, holding key code 71 while the f_19604_
 * effect is active sends the breathe_action command. The command counts calls per player until
 * REQUIRED_PRESSES ends the episode through resetPlayerState. The three static maps keyed by
 * player UUID hold all shared state and are written by the tick handler, the command, respawn and
 * logout.
 */
package net.mcreator.lobotomyremake;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class SuffocationSystem {
    /**
     * Ticks counted since the last episode ended; it only advances while the player is not in an
     * episode and is reset to 0 when one starts or is reset.
     */
    private static final Map<UUID, Integer> serverTickTimer = new HashMap<>();
    /**
     * A missing entry reads as false, so a player with no entry is treated as not in an episode.
     */
    private static final Map<UUID, Boolean> serverSuffocating = new HashMap<>();
    /**
     * Number of breathe_action calls counted during the current episode.
     */
    private static final Map<UUID, Integer> serverBreathePresses = new HashMap<>();

    /**
     * A fourth call within one episode ends it, since calls 1 to 3 are only stored.
     */
    private static final int REQUIRED_PRESSES = 4;
    private static final int DAMAGE_INTERVAL = 20; // Урон каждые 20 тиков

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The event fires in both phases each tick, so filtering to START keeps the counter at one
        // step per tick.
        if (event.phase != TickEvent.Phase.START) return;

        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        UUID uuid = player.m_20148_();
        boolean isSuffocating = serverSuffocating.getOrDefault(uuid, false);

        if (!isSuffocating) {
            // Example: with breatheEventTicks at 100, the stored values run 1 to 99 and the
            // episode begins on the 100th counted tick.
            int timer = serverTickTimer.getOrDefault(uuid, 0) + 1;

            if (timer >= LobotomyConfig.breatheEventTicks) {
                // Presses are zeroed at the start so the count for this episode begins fresh, and
                // the timer restarts for the next episode.
                serverSuffocating.put(uuid, true);
                serverBreathePresses.put(uuid, 0);
                serverTickTimer.put(uuid, 0);

                // Накладываем эффект тошноты на 10000 тиков
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 10000, 0, false, false, true));

                // This is the fallback when the player is not a ServerPlayer; a null language also
                // falls through to English below.
                String lang = "en_us";
                if (player instanceof ServerPlayer sp) {
                    lang = sp.getLanguage();
                }
                // Any language code containing "ru" gets the Russian text.
                String msg = (lang != null && lang.contains("ru"))
                        ? "Я забыл как дышать"
                        : "I don't remember how to breathe";
                player.m_213846_(Component.m_237113_(msg));

                player.m_9236_().m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lobotomy_remake", "dushi")),
                        SoundSource.MASTER,
                        1.0F,
                        1.0F
                );
            } else {
                // The timer is only stored on ticks that do not start an episode; on a start it
                // was already set to 0 above.
                serverTickTimer.put(uuid, timer);
            }
        } else {
            // Механика удушья
            // The client sends breathe presses only while the effect shows, so an effect cleared
            // early (milk) is put back.
            if (!player.m_21023_(MobEffects.f_19604_))
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 10000, 0, false, false, true));
            // Air is forced to 0 on every tick of the episode, not just once.
            player.m_20301_(0);

            // Каждые 20 тиков (1 секунда) наносим урон
            if (player.f_19797_ % DAMAGE_INTERVAL == 0) {
                // The check uses the player's own tick count rather than the episode start, so the
                // first hit of 3 lands anywhere from 1 to 20 ticks after the episode begins.
                player.m_6469_(player.m_269291_().m_269425_(), 3);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Polling once per client tick at END means a held key is seen on every tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // There is no local player while no world is loaded.
        if (player == null) return;

        // Проверяем ТОЛЬКО эффект тошноты
        if (player.m_21023_(MobEffects.f_19604_)) {
            // 71 — код клавиши G
            boolean keyPressed = InputConstants.m_84830_(mc.m_91268_().m_85439_(), 71);
            // This checks whether the key is down rather than a new press, so holding it for four
            // client ticks sends four commands, enough for REQUIRED_PRESSES.
            if (keyPressed) {
                // The command text is sent through the player's connection and handled by the
                // breathe_action command registered below.
                mc.f_91074_.f_108617_.m_246623_("breathe_action");
            }
        }
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // The command takes no arguments and always reports 1, whether or not a press was counted.
        event.getDispatcher().register(
                Commands.m_82127_("breathe_action")
                        .executes(context -> {
                            // Any exception thrown in the body is swallowed, and the command still
                            // returns 1.
                            try {
                                Player player = context.getSource().m_81375_();
                                UUID uuid = player.m_20148_();

                                // Calls outside an episode are neither counted nor stored, so they
                                // cannot pre-load the next episode's count.
                                if (serverSuffocating.getOrDefault(uuid, false)) {
                                    int presses = serverBreathePresses.getOrDefault(uuid, 0) + 1;
                                    serverBreathePresses.put(uuid, presses);

                                    if (presses >= REQUIRED_PRESSES) {
                                        // Вызываем метод сброса всего состояния
                                        resetPlayerState(player);
                                    }
                                }
                            } catch (Exception ignored) {}
                            return 1;
                        })
        );
    }

    /**
     * Called by the command and on respawn. It writes false or 0 into the entries rather than
     * removing them, then clears the effect and sets air to 300.
     */
    private static void resetPlayerState(Player player) {
        UUID uuid = player.m_20148_();

        // 1. Выключаем режим задыхания и убираем таймеры
        serverSuffocating.put(uuid, false);
        serverBreathePresses.put(uuid, 0);
        // With the timer at 0, the next episode needs the full breatheEventTicks again.
        serverTickTimer.put(uuid, 0);

        // 2. Убираем эффект Nausea
        player.m_21195_(MobEffects.f_19604_);

        // 3. Восстанавливаем воздух
        player.m_20301_(300);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void renderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // The client has no access to the server maps, so the prompt shows whenever nausea is
        // active, whatever caused it.
        if (mc.f_91074_ == null || !mc.f_91074_.m_21023_(MobEffects.f_19604_)) return;

        GuiGraphics g = event.getGuiGraphics();
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();

        String lang = mc.m_91102_().m_264236_();
        String text;
        if (lang != null && lang.contains("ru")) {
            text = "ЖМИ G ЧТО БЫ ДЫШАТЬ ";
        } else {
            text = "PRESS G TO BREATHE";
        }
        // The text is centred horizontally, 60 units above the bottom edge, in colour 0xFF4444.
        // For a width of 480 and a height of 270, it centres at x 240, y 210.
        g.m_280137_(mc.f_91062_, text, width / 2,height - 60,0xFF4444);
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Respawning ends any episode, clears the effect and restarts the timer from 0.
        resetPlayerState(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Entries are dropped so the maps do not grow with every player who has joined. A
        // returning player starts again from 0, without the effect of an unfinished episode.
        UUID uuid = event.getEntity().m_20148_();
        if (serverSuffocating.getOrDefault(uuid, false)) event.getEntity().m_21195_(MobEffects.f_19604_);
        serverTickTimer.remove(uuid);
        serverSuffocating.remove(uuid);
        serverBreathePresses.remove(uuid);
    }
}
