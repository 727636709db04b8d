/*
 * Covers the forgetful-eating rule: two uses are cancelled and the third eats. The count starts
 * again after each meal, and client and server cancel the same tries. A cancelled try sometimes
 * puts one of a fixed set of lines in the action bar, in English or Russian to match the language.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

/** Eating takes three tries; cancelled tries sometimes show a line. */
class EatingTest {
	/**
	 * The seven English lines a cancelled try may show. RU holds their Russian counterparts in the
	 * same order.
	 */
	static final List<String> EN = List.of("I don't remember how to eat", "Is this food?", "What was I doing?", "My memory is fading...",
			"How do I consume this?", "I forgot how to swallow", "This seems complicated");
	static final List<String> RU = List.of("Я забыл как есть", "Это еда?", "Что я делал?", "Моя память угасает...", "Как это потреблять?",
			"Я забыл как глотать", "Это кажется сложным");
	Game game = Play.game();

	/**
	 * Refills the stack whenever it drops below 2 so a try never fails for lack of meat. Returns
	 * true only when the item was really eaten.
	 */
	boolean eats() {
		if (game.player.m_21205_().getCount() < 2) Play.hold("lobotomy_remake:meat_2", 64);
		return Play.lines(game::useItem).contains("item eaten: lobotomy_remake:meat_2");
	}

	@Test
	void cancelsTwoTriesAndEatsOnTheThird() {
		Play.hold("lobotomy_remake:meat_2", 64);
		assertEquals(List.of(false, false, true), List.of(eats(), eats(), eats()));
		// Only the third try consumed one, so 64 becomes 63.
		assertEquals(63, game.player.m_21205_().getCount());
	}

	@Test
	void countsAgainAfterAMeal() {
		while (!eats());
		assertEquals(List.of(false, false, true), List.of(eats(), eats(), eats()));
	}

	@Test
	void theClientCancelsTheSameTriesAsTheServer() {
		while (!eats());
		// For each of three tries, the RightClickItem event is posted for the client player and
		// then the server player. post returns true when the event is cancelled, so both sides
		// must report true, true, false in step.
		for (boolean cancelled : List.of(true, true, false))
			for (Player side : List.of(game.mc.f_91074_, game.player))
				assertEquals(cancelled, MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(side, InteractionHand.MAIN_HAND)), side + "");
	}

	@Test
	void aCancelledTrySometimesShowsALine() {
		for (String lang : List.of("en_us", "ru_ru")) {
			game.setLanguage(lang);
			game.mc.actionBar = null;
			// Up to 3000 tries until a line appears. A try that eats must never be the one that
			// set a line.
			for (int i = 0; i < 3000 && game.mc.actionBar == null; i++) assertFalse(eats() && game.mc.actionBar != null);
			// String.valueOf turns a null action bar into "null", which fails the list check with
			// a message instead of throwing.
			assertTrue((lang.equals("en_us") ? EN : RU).contains(String.valueOf(game.mc.actionBar)), game.mc.actionBar);
			while (!eats());
		}
		game.setLanguage("en_us");
	}
}
