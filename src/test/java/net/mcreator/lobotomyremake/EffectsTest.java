/*
 * With the interval at 20, the player gets one of three effects for 60 ticks at amplifier 99 on
 * each twentieth tick, along with 1 generic damage. The 19 ticks in between must stay quiet,
 * checked over two cycles.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Every effects_interval ticks slowness, nausea or blindness (60 ticks, amplifier 99) and 1 generic damage. */
class EffectsTest {
	/**
	 * Keeps only the effect and damage lines from what the runnable logs.
	 */
	static List<String> hurts(Runnable r) {
		return Play.lines(r).stream().filter(l -> l.startsWith("effect added") || l.startsWith("damage")).toList();
	}

	@Test
	void everyIntervalOneEffectAndOneDamage() {
		var g = Play.game("effects_interval = 20");
		// Ticks 1 to 19 bring nothing, so the first hit lands on tick 20.
		assertEquals(List.of(), hurts(() -> g.ticks(19)));
		for (int i = 1; i <= 2; i++) {
			List<String> lines = hurts(g::tick);
			assertEquals(2, lines.size(), lines.toString());
			assertTrue(lines.get(0).matches("effect added: minecraft:(slowness|nausea|blindness) 60 ticks, amplifier 99"), lines.get(0));
			// Health starts at 20 and drops by 1 per cycle, so the lines read 19.0 and then 18.0.
			assertEquals("damage taken: 1.0 generic, health left " + (20f - i), lines.get(1));
			assertEquals(List.of(), hurts(() -> g.ticks(19)));
		}
	}
}
