/*
 * Declares the mod's COMMON config spec of timing intervals and on/off switches, and mirrors each
 * entry into a public static field that other classes read directly. register() has to be called
 * for Forge to load lobotomy.toml against SPEC; each ModConfigEvent on the mod bus then copies the
 * stored values into the mirror fields. Until the first load, readers see the literal initial
 * values of those fields rather than the file.
 */
package net.mcreator.lobotomyremake;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listens on the MOD bus because ModConfigEvent is a mod-lifecycle event; on the default bus
 * onLoad would never fire.
 */
@Mod.EventBusSubscriber(modid = "lobotomy_remake", bus = Mod.EventBusSubscriber.Bus.MOD)
public class LobotomyConfig {

    private static final Logger LOGGER = LogManager.getLogger(LobotomyConfig.class);

    /**
     * Every definition below appends to this one builder in declaration order, and only those made
     * before SPEC is built become part of the spec, so new entries have to be declared above it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // === ОСНОВНЫЕ НАСТРОЙКИ ===
    private static final ForgeConfigSpec.IntValue INTERVAL_TICKS =
            BUILDER.comment("Interval between random sounds and shaders (in ticks)")
                    .defineInRange("lobotomy_interval", 8000, 20, 72000);

    private static final ForgeConfigSpec.BooleanValue ENABLE_HOTBAR_GLITCH =
            BUILDER.comment("Enable or disable the hotbar name glitch effect")
                    .define("enable_hotbar_glitch", true);

    // === СКРИМЕР-ОВЕРЛЕЙ ===
    private static final ForgeConfigSpec.IntValue OVERLAY_INTERVAL_TICKS =
            BUILDER.comment("Interval between screamer appearances in ticks",
                    "Default: 5678 ticks (~4.7 minutes)")
                    .defineInRange("overlay_interval_ticks", 12033, 20, 72000);

    /**
     * Range 1 to 200; unlike the interval entries, whose minimum is 20, a one-tick display is
     * allowed.
     */
    private static final ForgeConfigSpec.IntValue OVERLAY_SHOW_TICKS =
            BUILDER.comment("Duration of screamer overlay display in ticks",
                    "Default: 10 ticks (0.5 seconds)")
                    .defineInRange("overlay_show_ticks", 10, 1, 200);

    // === НАСТРОЙКИ: ITEM DROP ===
    private static final ForgeConfigSpec.BooleanValue ITEM_DROP_ENABLED =
            BUILDER.comment("Enable random item drop")
                    .define("itemdrop", true);

    private static final ForgeConfigSpec.IntValue ITEM_DROP_DELAY =
            BUILDER.comment("Delay between random item drops (in ticks)")
                    .defineInRange("itemdropdelay", 6300, 20, 72000);

    // === НАСТРОЙКИ: ЭПИЧЕСКИЙ ЗВУК ===
    private static final ForgeConfigSpec.IntValue EPIC_SOUND_TIME =
            BUILDER.comment("Interval between sound distortion boosts (in ticks)")
                    .defineInRange("epicsoundtime", 5222, 20, 72000);

    private static final ForgeConfigSpec.BooleanValue EPIC_SOUND =
            BUILDER.comment("Enable or disable epic sound distortion")
                    .define("epicsound", true);

    // === НАСТРОЙКИ: HOWTOEAT ===
    private static final ForgeConfigSpec.BooleanValue HOW_TO_EAT =
            BUILDER.comment("Enable lobotomy eating system (multiple clicks required to eat)")
                    .define("howtoeat", true);
    /**
     * Same 20 to 72000 range as the other intervals; a stored value outside it is corrected when
     * the file loads, so get() stays within it.
     */
    private static final ForgeConfigSpec.IntValue PHOTOPHOBIC_TIME = BUILDER
            .comment("Interval of pictures with questions)")
            .defineInRange("photophobictime", 18000,20,72000);

    // === НАСТРОЙКИ: ТАЙМИНГИ ЭФФЕКТОВ ===
    private static final ForgeConfigSpec.IntValue BREATHE_EVENT_TICKS =
            BUILDER.comment("Delay before breathe event starts")
                    .defineInRange("breathe_event_ticks", 14000, 20, 72000);

    private static final ForgeConfigSpec.IntValue SCREEN_SHAKE_INTERVAL =
            BUILDER.comment("Interval between screen shake events")
                    .defineInRange("screen_shake_interval", 10000, 20, 72000);

    /**
     * The minimum of 20 matters beyond sanity: LobotomyEffects uses this value as a modulo
     * divisor, so a zero would throw.
     */
    private static final ForgeConfigSpec.IntValue EFFECTS_INTERVAL =
            BUILDER.comment("Interval between random negative effects")
                    .defineInRange("effects_interval", 4329, 20, 72000);

    /**
     * Building freezes the spec; the static initialisers above run first because they are declared
     * first.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    // === ЗНАЧЕНИЯ ===
    public static int photophobicTime = 18000;
    /**
     * Each initial value repeats the default given to its spec entry and is what readers see
     * before the first load, so change both together.
     */
    public static int intervalTicks = 8000;
    public static boolean hotbarGlitchEnabled = true;
    public static int overlayIntervalTicks = 12033;
    public static int overlayShowTicks = 10;

    public static boolean itemDropEnabled = true;
    public static int itemDropDelay = 6300;

    public static int epicSoundTime = 5222;
    public static boolean epicSound = true;

    public static boolean howToEat = true;

    public static int breatheEventTicks = 14000;
    public static int screenShakeInterval = 10000;
    public static int effectsInterval = 4329;

    /**
     * Copies every spec value into its mirror field on each config load or reload; the event's
     * config isn't checked, so it runs for any config event this mod's bus delivers.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // === ЗАГРУЗКА НАСТРОЕК ===
        intervalTicks = INTERVAL_TICKS.get();
        hotbarGlitchEnabled = ENABLE_HOTBAR_GLITCH.get();
        overlayIntervalTicks = OVERLAY_INTERVAL_TICKS.get();
        overlayShowTicks = OVERLAY_SHOW_TICKS.get();

        itemDropEnabled = ITEM_DROP_ENABLED.get();
        itemDropDelay = ITEM_DROP_DELAY.get();

        epicSoundTime = EPIC_SOUND_TIME.get();
        epicSound = EPIC_SOUND.get();

        howToEat = HOW_TO_EAT.get();

        breatheEventTicks = BREATHE_EVENT_TICKS.get();
        screenShakeInterval = SCREEN_SHAKE_INTERVAL.get();
        effectsInterval = EFFECTS_INTERVAL.get();
        photophobicTime = PHOTOPHOBIC_TIME.get();

        // Logs the loaded values once per event, so a reload shows up again in the log.
        LOGGER.info("Lobotomy config loaded! Interval ticks: " + intervalTicks +
                ", Hotbar glitch: " + hotbarGlitchEnabled +
                ", Overlay interval: " + overlayIntervalTicks +
                ", Overlay show ticks: " + overlayShowTicks +
                ", ItemDrop: " + itemDropEnabled +
                ", ItemDropDelay: " + itemDropDelay +
                ", EpicSound: " + epicSound +
                ", EpicSoundTime: " + epicSoundTime +
                ", HowToEat: " + howToEat +
                ", BreatheEventTicks: " + breatheEventTicks +
                ", ScreenShakeInterval: " + screenShakeInterval +
                ", EffectsInterval: " + effectsInterval);
    }

    // Регистрация конфигурации
    public static void register() {
        // Registers SPEC as a COMMON config under the file name lobotomy.toml; onLoad only
        // receives events for configs registered this way.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC, "lobotomy.toml");
        LOGGER.info("Lobotomy config registered!");
    }
}
