/*
 * Loads the game with dropping off and a 20-tick delay, holds 64 sticks, and requires that 200
 * ticks print no drop line and leave the stack at 64.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** With itemdrop off no item falls. */
class ItemDropOffTest {
	@Test
	void nothingFallsWhenOff() {
		var g = Play.game("itemdrop = false", "itemdropdelay = 20");
		var sticks = Play.hold("minecraft:stick", 64);
		Play.lines(() -> g.ticks(200)).forEach(l -> assertEquals(false, l.startsWith("item dropped"), l));
		assertEquals(64, sticks.getCount());
	}
}
