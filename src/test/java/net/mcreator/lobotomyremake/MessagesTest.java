/*
 * Ticks through two 3685-tick intervals collecting action-bar lines, requiring none before each
 * boundary and exactly one in the following 100 ticks. The first phrase must be in the PHRASES
 * array read by reflection from LobotomyMessages and must also be the client's current action bar;
 * after switching to ru_ru the next must be in PHRASES_RU.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Every 3685 ticks an action-bar phrase, Russian for ru_ clients. */
class MessagesTest {
	static List<String> bar(Runnable r) {
		return Play.lines(r).stream().filter(l -> l.startsWith("action bar: ")).map(l -> l.substring(12)).toList();
	}

	static List<String> phrases(String field) throws Exception {
		var f = LobotomyMessages.class.getDeclaredField(field);
		f.setAccessible(true);
		return List.of((String[]) f.get(null));
	}

	@Test
	void phraseEveryIntervalInTheClientsLanguage() throws Exception {
		var g = Play.game();
		assertEquals(List.of(), bar(() -> g.ticks(3685)));
		List<String> shown = bar(() -> g.ticks(100));
		assertEquals(1, shown.size(), shown.toString());
		assertTrue(phrases("PHRASES").contains(shown.get(0)), shown.get(0));
		assertEquals(shown.get(0), g.mc.actionBar);
		g.setLanguage("ru_ru");
		// 3585 plus the previous 100 ticks completes the next 3685-tick interval.
		assertEquals(List.of(), bar(() -> g.ticks(3585)));
		shown = bar(() -> g.ticks(100));
		assertEquals(1, shown.size(), shown.toString());
		assertTrue(phrases("PHRASES_RU").contains(shown.get(0)), shown.get(0));
	}
}
