// Stand-in for Minecraft's ClientPacketListener: sends commands to the integrated server.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final MinecraftServer server;
    private final ServerPlayer player;

    public ClientPacketListener(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    /**
     * Runs the command on the server at once in this stub, where the game sends it to the server
     * as a packet.
     */
    public void m_246623_(String command) { server.runCommand(player, command); }
}
