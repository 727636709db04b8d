// Stand-in for Minecraft's ServerLevel: the server's entities, players and game time.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Out;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private long gameTime;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public long m_46467_() { return gameTime; }
    @Override public MinecraftServer m_7654_() { return server; }
    @Override public List<ServerPlayer> m_6907_() { return players; }
    @Override public List<Entity> getEntities() { return entities; }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.isRemoved() || entities.contains(entity)) return false;
        entities.add(entity);
        if (entity instanceof ServerPlayer p) players.add(p);
        else if (entity.getType() != null) Out.line("entity spawned: " + ForgeRegistries.ENTITY_TYPES.getKey(entity.getType())
                + String.format(" at %.1f %.1f %.1f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        return true;
    }

    public void removePlayer(ServerPlayer player) {
        entities.remove(player);
        players.remove(player);
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Prints with no distance check in this stub, while the game sends the sound to each
        // player in range other than the excepted one.
        if (!players.isEmpty() && (except == null || players.size() > 1)) Out.line("sound: " + sound);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    /** One game tick of the level: time, then every entity's own tick; removed entities leave. */
    public void tickEntities() {
        gameTime++;
        // Every entity ticks in this stub, with no check on loaded chunks.
        for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
