// Stand-in for Minecraft's LocalPlayer: the client's copy of the server's player, brought up to date each client tick.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;
    public final Input input = new Input();
    private final MinecraftServer server;
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, MinecraftServer server, ServerPlayer serverPlayer) {
        super(level);
        this.server = server;
        this.serverPlayer = serverPlayer;
        setUUID(serverPlayer.m_20148_());
        f_108617_ = new ClientPacketListener(server, serverPlayer);
        syncFromServer();
    }

    /** What the server's player has (position, health, air, effects, inventory), as the client hears of it. */
    public void syncFromServer() {
        m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
        setHealth(serverPlayer.getHealth());
        m_20301_(serverPlayer.getAirSupply());
        effects.clear();
        serverPlayer.getActiveEffects().forEach((effect, instance) -> effects.put(effect, instance.copy()));
        inventory.copyFrom(serverPlayer.m_150109_());
    }

    public void respawn() { server.respawn(serverPlayer); }
}
