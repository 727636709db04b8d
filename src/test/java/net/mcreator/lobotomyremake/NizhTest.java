/*
 * Before each test the shared game runs 60 ticks, the 36 main slots are emptied and one knife is
 * put in hand. A use must cost exactly 2 health and give one of four meats, is ignored until 60
 * ticks later, and drops the meat at the player when no slot has room.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The knife (nizh), its cooldown and the meat dropped when the inventory is full. */
class NizhTest {
	static final String MEAT = "lobotomy_remake:meat_[1-4]";
	Game game;

	@BeforeEach
	void knifeInHand() {
		game = Play.game();
		// Sixty ticks matches the cooldown shown in the second test, so a use in an earlier test
		// of this shared game cannot block the next one.
		game.ticks(60);
		for (int i = 0; i < 36; i++) game.player.m_150109_().setItem(i, ItemStack.EMPTY);
		Play.hold("lobotomy_remake:nizh", 1);
	}

	@Test
	void cutsForTwoDamageAndGivesAMeat() {
		float health = game.player.getHealth();
		List<String> lines = Play.lines(game::useItem);
		assertEquals(health - 2, game.player.getHealth());
		assertTrue(lines.stream().anyMatch(l -> l.matches("item given: 1 " + MEAT)), lines::toString);
	}

	@Test
	void doesNothingUntilTheCooldownHasRunDown() {
		game.useItem();
		game.ticks(59);
		float health = game.player.getHealth();
		assertEquals(List.of(), Play.lines(game::useItem));
		assertEquals(health, game.player.getHealth());
		game.tick();
		assertTrue(Play.lines(game::useItem).stream().anyMatch(l -> l.matches("item given: 1 " + MEAT)));
		assertEquals(health - 2, game.player.getHealth());
	}

	@Test
	void dropsTheMeatAtThePlayerWhenTheInventoryIsFull() {
		var inv = game.player.m_150109_();
		// Every main slot but the knife's gets 64 of one item, so the meat cannot be stored.
		for (int i = 0; i < 36; i++) if (i != inv.selected) inv.setItem(i, new ItemStack(Items.f_42398_, 64));
		game.tick();
		List<String> lines = Play.lines(game::useItem);
		assertTrue(lines.stream().anyMatch(l -> l.matches("item dropped: 1 " + MEAT)), lines::toString);
		assertFalse(lines.stream().anyMatch(l -> l.startsWith("item given")), lines::toString);
	}
}
