/*
 * Kills the player with 100 damage from the source returned by m_269264_, ticks once and respawns,
 * then requires exactly one chat line whose text after the chat prefix is one of the ten entries
 * of the MESSAGES array read by reflection.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.lobotomy_remake.RespawnMessageHandler;

import org.junit.jupiter.api.Test;

/** A respawned player reads one of ten lines. */
class RespawnLineTest {
	@Test
	void respawnedPlayerReadsALine() throws Exception {
		var g = Play.game();
		g.player.m_6469_(g.player.m_269291_().m_269264_(), 100);
		g.tick();
		List<String> chat = Play.lines(g::respawn).stream().filter(l -> l.startsWith("chat: ")).toList();
		assertEquals(1, chat.size(), chat.toString());
		var f = RespawnMessageHandler.class.getDeclaredField("MESSAGES");
		f.setAccessible(true);
		List<String> lines = List.of((String[]) f.get(null));
		assertEquals(10, lines.size());
		assertTrue(lines.contains(chat.get(0).substring(6)), chat.get(0));
	}
}
