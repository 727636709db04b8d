/*
 * On each respawn of a ServerPlayer, picks one of the ten MESSAGES at random and passes it to the
 * player's m_213846_ as a literal text component.
 */
package net.mcreator.lobotomy_remake;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake")
public class RespawnMessageHandler {

    private static final String[] MESSAGES = {
            "That didn't help.",
            "Nothing changed.",
            "I can still hear them.",
            "Their presence remains.",
            "They are still watching.",
            "This isn't over.",
            "Death solved nothing.",
            "They followed me back.",
            "I am not alone.",
            "It feels worse now."
    };

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // nextInt(10) returns 0 to 9, so every entry can be drawn, and the same line can come
            // up on consecutive respawns.
            String message = MESSAGES[RANDOM.nextInt(MESSAGES.length)];
            player.m_213846_(Component.m_237113_(message));
        }
    }
}
