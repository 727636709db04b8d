/*
 * With howtoeat turned off in the config, a single use of meat_3 must eat at once, with no
 * cancelled tries first.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** With howtoeat = false the first try eats. */
class EatingOffTest {
	@Test
	void eatsAtOnce() {
		Game game = Play.game("howtoeat = false");
		Play.hold("lobotomy_remake:meat_3", 5);
		assertTrue(Play.lines(game::useItem).contains("item eaten: lobotomy_remake:meat_3"));
	}
}
