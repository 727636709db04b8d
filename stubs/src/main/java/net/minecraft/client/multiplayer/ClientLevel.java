// Stand-in for Minecraft's ClientLevel: the client's view of the server level, whose entities it shares.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Out;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel server;
    private final List<LocalPlayer> players = new ArrayList<>();

    public ClientLevel(ServerLevel server) {
        super(true);
        this.server = server;
    }

    @Override public long m_46467_() { return server.m_46467_(); }
    @Override public MinecraftServer m_7654_() { return null; }
    @Override public List<LocalPlayer> m_6907_() { return players; }
    @Override public List<Entity> getEntities() { return server.getEntities(); }
    @Override public boolean m_7967_(Entity entity) { return false; }

    /** Plays for the client's own player, as the game does for a sound it predicts. */
    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (except == Minecraft.m_91087_().f_91074_) Out.line("sound: " + sound);
    }
}
