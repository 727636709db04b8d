/*
 * The ordered tests share one game with a 20-tick delay. An episode adds a 10000-tick nausea, a
 * chat line and a sound, then 3.0 magic hits with air at 0; holding key 71 sends /breathe_action
 * each tick, and four presses end it. Later tests start by waiting one delay for the next episode.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** After breathe_event_ticks the player suffocates until G is held for four ticks or the player respawns. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SuffocationTest {
	static final Game g = Play.game("breathe_event_ticks = 20");
	static final String NAUSEA = "effect added: minecraft:nausea 10000 ticks, amplifier 0";

	static void waitForEpisode() {
		// The count restarts when an episode ends, so each call sees 19 quiet ticks before the
		// next one.
		assertTrue(Play.lines(() -> g.ticks(19)).stream().noneMatch(l -> l.startsWith("effect added") || l.startsWith("damage")));
		assertTrue(Play.lines(g::tick).contains(NAUSEA));
	}

	static List<String> hold(int ticks) {
		g.holdKey(71);
		List<String> lines = Play.lines(() -> g.ticks(ticks));
		g.releaseKey(71);
		return lines;
	}

	@Test
	@Order(1)
	void suffocatesUntilGIsHeld() {
		List<String> lines = Play.lines(() -> g.ticks(20));
		assertTrue(lines.containsAll(List.of(NAUSEA, "chat: I don't remember how to breathe", "sound: lobotomy_remake:dushi")), lines.toString());
		assertTrue(Play.lines(g::tick).contains("damage taken: 3.0 magic, health left 17.0"));
		assertEquals(0, g.player.getAirSupply());
		assertTrue(g.lastFrame.draws().stream().anyMatch(d -> "PRESS G TO BREATHE".equals(d.text())));
		lines = hold(4);
		assertEquals(4, lines.stream().filter("command: /breathe_action"::equals).count(), lines.toString());
		assertTrue(lines.contains("effect removed: minecraft:nausea"), lines.toString());
		assertEquals(300, g.player.getAirSupply());
	}

	@Test
	@Order(2)
	void threePressesAreNotEnough() {
		waitForEpisode();
		// Three held ticks leave the nausea and zero air; one more held tick ends it, so presses
		// add up across holds.
		hold(3);
		g.tick();
		assertTrue(g.player.m_21023_(MobEffects.f_19604_));
		assertEquals(0, g.player.getAirSupply());
		hold(1);
		assertEquals(false, g.player.m_21023_(MobEffects.f_19604_));
	}

	@Test
	@Order(3)
	void respawningEndsTheEpisode() {
		waitForEpisode();
		// The kill, the tick and the respawn end the episode, and the wait then shows a new one a
		// full delay later.
		g.player.m_6469_(g.player.m_269291_().m_269264_(), 100);
		g.tick();
		g.respawn();
		waitForEpisode();
	}

	@Test
	@Order(4)
	void milkDoesNotEndOrTrapTheEpisode() {
		// Removing every effect, as milk does, does not end the episode: the next tick restores
		// nausea, and four held ticks still end it with air back at 300.
		g.player.removeAllEffects();
		g.tick();
		assertTrue(g.player.m_21023_(MobEffects.f_19604_));
		hold(4);
		assertEquals(false, g.player.m_21023_(MobEffects.f_19604_));
		assertEquals(300, g.player.getAirSupply());
	}
}
