/*
 * Three tests use a bag held in the selected slot of the shared game. Five uses give four fixed
 * rewards, then the archive, and leave no bag in any of the 41 slots; each of the first four uses
 * adds 20 damage to the same stack; and with the other 35 main slots full, the four rewards are
 * dropped instead of given.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** The bag (sumka), its rewards, its wear and its fifth use. */
class SumkaTest {
	@Test
	void givesFourRewardsThenTheArchiveAndIsGone() {
		Game game = Play.game();
		Play.hold("lobotomy_remake:sumka", 1);
		List<String> lines = Play.lines(() -> { for (int i = 0; i < 5; i++) game.useItem(); });
		assertEquals(List.of("item given: 1 lobotomy_remake:thank", "item given: 8 minecraft:stick", "item given: 5 minecraft:torch",
				"item given: 9 minecraft:apple", "item given: 1 lobotomy_remake:archive"),
				lines.stream().filter(l -> l.startsWith("item given")).toList());
		assertFalse(bagLeft(game));
	}

	@Test
	void eachUseWearsItBy20AndTheFifthBreaksIt() {
		Game game = Play.game();
		var bag = Play.hold("lobotomy_remake:sumka", 1);
		for (int i = 1; i <= 4; i++) {
			game.useItem();
			// Damage grows 20, 40, 60, 80, and the main-hand stack stays the very same object.
			assertEquals(20 * i, bag.getDamageValue());
			assertSame(bag, game.player.m_21205_());
		}
		List<String> fifth = Play.lines(game::useItem);
		assertTrue(fifth.contains("item broke in MAIN_HAND"), fifth::toString);
		assertTrue(fifth.contains("item given: 1 lobotomy_remake:archive"), fifth::toString);
		assertFalse(bagLeft(game));
	}

	@Test
	void dropsWhatAFullInventoryCannotTake() {
		Game game = Play.game();
		Play.hold("lobotomy_remake:sumka", 1);
		var inv = game.player.m_150109_();
		for (int i = 0; i < 36; i++) if (i != inv.selected) inv.setItem(i, new ItemStack(Items.f_42398_, 64));
		List<String> lines = Play.lines(() -> { for (int i = 0; i < 4; i++) game.useItem(); });
		assertEquals(List.of("item dropped: 1 lobotomy_remake:thank", "item dropped: 8 minecraft:stick", "item dropped: 5 minecraft:torch",
				"item dropped: 9 minecraft:apple"), lines.stream().filter(l -> l.startsWith("item")).toList());
		// Empties the main slots again, since the other tests in this class reuse the same game
		// and inventory.
		for (int i = 0; i < 36; i++) inv.setItem(i, ItemStack.EMPTY);
	}

	static boolean bagLeft(Game game) {
		var inv = game.player.m_150109_();
		// Checks every slot from 0 to 40 by its item's string id.
		return java.util.stream.IntStream.range(0, 41).anyMatch(i -> inv.m_8020_(i).m_41720_().toString().equals("lobotomy_remake:sumka"));
	}
}
