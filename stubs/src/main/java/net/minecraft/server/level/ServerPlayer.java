// Stand-in for Minecraft's ServerPlayer: the player on the integrated server.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Out;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) {
        super(level);
    }

    @Override
    protected boolean reports() { return true; }

    /** The language the player's client has selected. */
    public String getLanguage() { return Minecraft.m_91087_().m_91102_().m_264236_(); }

    @Override
    protected void die() {
        Out.line("player died");
    }
}
