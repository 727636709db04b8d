/*
 * Runs 15 of the 20 breathe ticks, logs out and rejoins, then requires 19 ticks with no added
 * effect and the nausea line on the 20th, so the count restarted from zero.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Logging out forgets the time counted toward the next episode. */
class SuffocationLogoutTest {
	@Test
	void returningPlayerWaitsTheFullDelay() {
		var g = Play.game("breathe_event_ticks = 20");
		g.ticks(15);
		g.logOut();
		g.join();
		assertTrue(Play.lines(() -> g.ticks(19)).stream().noneMatch(l -> l.startsWith("effect added")));
		assertTrue(Play.lines(g::tick).contains("effect added: minecraft:nausea 10000 ticks, amplifier 0"));
	}
}
