/*
 * Handles right-clicks with the lobotomy_remake:orbitoclast item, with different work on each
 * side. On the server, a click gives 100 ticks of nausea, slowness and blindness, queues ten
 * 1-point magic hits, plays two sounds and uses up one item. On the client, the same click loads a
 * random vanilla post-processing shader for 100 ticks. The tick handler runs the queued hits on
 * the server and counts down the shader on the client. The state lives in three static maps keyed
 * by player UUID.
 */
package net.mcreator.lobotomyremake;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OrbitoclastRightClickProcedure {
    /**
     * This map holds the number of hits still owed to each player; its entry is removed when the
     * count reaches zero.
     */
    private static final Map<UUID, Integer> hitQueue = new HashMap<>();
    /**
     * This map holds the ticks to wait before the next hit; it is written and removed together
     * with hitQueue.
     */
    private static final Map<UUID, Integer> hitDelay = new HashMap<>();
    /**
     * This map is used only on the client and holds the ticks left before the current shader is
     * unloaded.
     */
    private static final Map<UUID, Integer> shaderTime = new HashMap<>();
    private static final String[] SHADERS = {
        "minecraft:shaders/post/art.json",
        "minecraft:shaders/post/bumpy.json",
        "minecraft:shaders/post/blobs2.json",
        "minecraft:shaders/post/pencil.json",
        "minecraft:shaders/post/deconverge.json",
        "minecraft:shaders/post/invert.json",
        "minecraft:shaders/post/phosphor.json",
        "minecraft:shaders/post/sobel.json",
        "minecraft:shaders/post/desaturate.json",
        "minecraft:shaders/post/wobble.json",
        "minecraft:shaders/post/blobs.json"
    };
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.level();
        ItemStack stack = event.getItemStack();
        // The item's registry id is compared as a string, so only an item registered under exactly
        // this id triggers the effect.
        if (stack.getItem().builtInRegistryHolder().key().location().toString().equals("lobotomy_remake:orbitoclast")) {
            // Both sides receive the click event, and each side does its own half of the work.
            if (!level.isClientSide) {
                // Эффекты на игрока
                player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0));
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 0));
                player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
                // Добавить в очередь урона
                hitQueue.put(player.getUUID(), 10);
                hitDelay.put(player.getUUID(), 0);
                // Звуки
                ServerLevel serverLevel = (ServerLevel) level;
                // A sound id that is not registered gives null, and the null checks below then
                // skip that sound.
                net.minecraft.sounds.SoundEvent cave = serverLevel.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.SOUND_EVENT)
                    .get(new net.minecraft.resources.ResourceLocation("minecraft", "ambient.cave"));
                net.minecraft.sounds.SoundEvent loba = serverLevel.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.SOUND_EVENT)
                    .get(new net.minecraft.resources.ResourceLocation("lobotomy_remake", "loba"));
                if (cave != null)
                    serverLevel.playSound(null, player.blockPosition(), cave, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
                if (loba != null)
                    serverLevel.playSound(null, player.blockPosition(), loba, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
                // Уменьшить предмет
                stack.shrink(1);
            } else {
                // Случайный шейдер
                String shader = SHADERS[new Random().nextInt(SHADERS.length)];
                // Loading a new effect replaces whichever shader is active, so a second click
                // swaps shaders and restarts the timer.
                net.minecraft.client.Minecraft.getInstance().gameRenderer.loadEffect(new net.minecraft.resources.ResourceLocation(shader));
                shaderTime.put(player.getUUID(), 100); // 5 секунд (100 тиков)
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(net.minecraftforge.event.TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // One step per tick: the event fires in both phases.
        if (event.phase != net.minecraftforge.event.TickEvent.Phase.END) return;
        UUID id = player.getUUID();
        // The same tick event serves both sides: the server part deals the damage and the client
        // part handles the shader.
        if (!player.level().isClientSide) {
            // Серверная логика урона
            if (hitQueue.containsKey(id)) {
                int delay = hitDelay.getOrDefault(id, 0);
                // With the delay starting at 0, the first hit lands on the first tick after the
                // click. The delay then runs 10 down to 0, so hits land 11 ticks apart and the
                // tenth lands on tick 100.
                if (delay <= 0) {
                    player.hurt(player.damageSources().magic(), 1.0F); // 0.5 сердца = 1 единица
                    hitQueue.put(id, hitQueue.get(id) - 1); // Используем put для обновления
                    hitDelay.put(id, 10);
                } else {
                    hitDelay.put(id, delay - 1);
                }
                // Once the count reaches zero, both entries are removed in the same tick, so
                // containsKey fails on the next tick and the damage stops.
                if (hitQueue.get(id) <= 0) {
                    hitQueue.remove(id);
                    hitDelay.remove(id);
                }
            }
        } else {
            // Клиентская логика удаления шейдера
            if (shaderTime.containsKey(id)) {
                // A stored 100 falls by one each tick, and the shader is shut down on the 100th
                // tick after loading.
                int time = shaderTime.get(id) - 1;
                if (time <= 0) {
                    net.minecraft.client.Minecraft.getInstance().gameRenderer.shutdownEffect();
                    shaderTime.remove(id);
                } else {
                    shaderTime.put(id, time);
                }
            }
        }
    }
}
