/*
 * Periodically spawns one flying entity near each server player and removes it soon afterwards. On
 * every server tick, a player whose last spawn is missing or at least 9000 game ticks old has
 * their earlier entities discarded. A new gravity-free entity is then placed 10 to 32 blocks away
 * horizontally and 10 to 30 blocks above them. Spawned entities are tracked per player UUID in a
 * static map, and a second pass on the same tick turns each one toward its player and discards it
 * once its tick count reaches 200.
 */
package net.mcreator.lobotomyremake;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.lobotomyremake.entity.PidorEntity;
import net.mcreator.lobotomyremake.init.LobotomyRemakeModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class PidorEntitySpawner {

    /**
     * Game time of each player's latest spawn attempt; an absent entry means a spawn happens on
     * the next tick.
     */
    private static final Map<UUID, Long> lastSpawnTime = new HashMap<>();
    /**
     * Entities created for each player; lists left empty are dropped from the map by the sweep
     * below.
     */
    private static final Map<UUID, List<PidorEntity>> activeEntities = new HashMap<>();
    /**
     * In ticks: at 20 ticks per second, 9000 is 7.5 minutes between spawns and a lifetime of 200
     * is 10 seconds.
     */
    private static final int SPAWN_INTERVAL = 9000;
    private static final int ENTITY_LIFETIME = 200;
    private static final int SPAWN_RADIUS = 32;
    private static final int MIN_FLY_HEIGHT = 10;
    private static final int MAX_FLY_HEIGHT = 30;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per tick, after the server has processed that tick.
        if (event.phase != TickEvent.Phase.END) return;

        for (ServerLevel level : event.getServer().m_129785_()) {
            for (ServerPlayer player : level.m_6907_()) {
                UUID playerId = player.m_20148_();
                long currentTime = player.m_9236_().m_46467_();

                Long lastSpawn = lastSpawnTime.get(playerId);
                // For example, a last spawn at time 1000 allows the next one at time 10000 or
                // later.
                if (lastSpawn == null || currentTime - lastSpawn >= SPAWN_INTERVAL) {
                    // Any earlier entity still alive is discarded first, so each player has at
                    // most one tracked entity from this spawner at a time.
                    removePlayerEntities(playerId);
                    Level world = player.m_9236_();
                    // Random point on a ring around the player, high up in the air
                    double angle = Math.random() * 2 * Math.PI;
                    // Distance is 10 + r*22, between 10 and 32 blocks; the height offset below is
                    // 10 + r*20, between 10 and 30 blocks.
                    double distance = 10 + Math.random() * (SPAWN_RADIUS - 10);
                    double x = player.m_20185_() + Math.cos(angle) * distance;
                    double z = player.m_20189_() + Math.sin(angle) * distance;
                    double y = player.m_20186_() + MIN_FLY_HEIGHT + Math.random() * (MAX_FLY_HEIGHT - MIN_FLY_HEIGHT);
                    PidorEntity entity = new PidorEntity(LobotomyRemakeModEntities.PIDOR.get(), world);
                    entity.m_6034_(x, y, z);
                    entity.m_20242_(true);
                    entity.m_21391_(player, 180f, 180f);
                    // Only an entity the level accepted is tracked.
                    if (world.m_7967_(entity)) {
                        activeEntities.computeIfAbsent(playerId, k -> new ArrayList<>()).add(entity);
                    }

                    // Recorded even when the level rejected the entity, so the next attempt waits
                    // a full interval.
                    lastSpawnTime.put(playerId, currentTime);
                }
            }
        }

        // Keep spawned entities facing their player and despawn them once they are too old
        Iterator<Map.Entry<UUID, List<PidorEntity>>> playerIterator =
                activeEntities.entrySet().iterator();
        while (playerIterator.hasNext()) {
            Map.Entry<UUID, List<PidorEntity>> entry = playerIterator.next();
            UUID playerId = entry.getKey();
            List<PidorEntity> entities = entry.getValue();
            entities.removeIf(entity -> {
                if (!entity.m_6084_()) return true;
                // The player is looked up by UUID through the server's player list; when they are
                // offline the entity keeps aging but is not turned.
                ServerPlayer player = entity.m_9236_().m_7654_()
                        .m_6846_().m_11259_(playerId);
                if (player != null) {
                    entity.m_21391_(player, 180f, 180f);
                }
                // Age is the entity's own tick count, so the lifetime runs in the entity's ticks,
                // not in server time.
                long age = entity.f_19797_;
                if (age >= ENTITY_LIFETIME) {
                    entity.m_146870_();
                    return true;
                }
                return false;
            });
            if (entities.isEmpty()) {
                // Removing through the iterator avoids a concurrent-modification error while
                // looping over the map.
                playerIterator.remove();
            }
        }
    }

    private static void removePlayerEntities(UUID playerId) {
        List<PidorEntity> entities = activeEntities.get(playerId);
        if (entities != null) {
            for (PidorEntity entity : entities) {
                if (entity.m_6084_()) {
                    entity.m_146870_();
                }
            }
            entities.clear();
        }
    }
}
