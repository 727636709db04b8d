/*
 * Spawns a Medic and a Human in the overworld of the shared game, uses each through Game.useOn,
 * and checks the chat that follows against the handler's private message array, which it reads by
 * reflection. The tests must run in their set order: the third reuses the entities that the first
 * two spawn, and it relies on their cooldown still running.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.lobotomyremake.init.LobotomyRemakeModEntities;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The Medic and the Human answer a use with one line, once per 5 seconds, in Russian for ru_ languages. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TalkTest {
	static Entity medic, human;

	static List<String> talk(Entity e) {
		// Keeps only the chat lines printed during the use, minus their six-character "chat: "
		// prefix.
		return Play.lines(() -> Play.game().useOn(e)).stream().filter(l -> l.startsWith("chat: ")).map(l -> l.substring(6)).toList();
	}

	static void saysOneOf(Entity e, String who, Class<?> handler, String field) throws Exception {
		var f = handler.getDeclaredField(field);
		f.setAccessible(true);
		List<String> said = talk(e);
		assertEquals(1, said.size(), said.toString());
		// f.get(null) needs a static field; the prefix is stripped before the array lookup.
		assertTrue(List.of((String[]) f.get(null)).contains(said.get(0).replace(who, "")), said.get(0));
		assertTrue(said.get(0).startsWith(who), said.get(0));
	}

	@Test
	@Order(1)
	void medicAnswers() throws Exception {
		var g = Play.game();
		g.server.overworld().m_7967_(medic = LobotomyRemakeModEntities.MEDIC.get().create(g.server.overworld()));
		saysOneOf(medic, "<Doctor F.> ", MedicInteractionHandler.class, "ENGLISH_MESSAGES");
	}

	@Test
	@Order(2)
	void humanAnswers() throws Exception {
		var g = Play.game();
		g.server.overworld().m_7967_(human = LobotomyRemakeModEntities.HUMAN.get().create(g.server.overworld()));
		saysOneOf(human, "<Human F.> ", HumanInteractionHandler.class, "ENGLISH_MESSAGES");
	}

	@Test
	@Order(3)
	void waitFiveSecondsThenSpeakRussian() throws Exception {
		assertEquals(List.of(), talk(medic));
		assertEquals(List.of(), talk(human));
		// Sleeps past the cooldown before switching to Russian.
		Thread.sleep(5000);
		Play.game().setLanguage("ru_ru");
		saysOneOf(medic, "<Doctor F.> ", MedicInteractionHandler.class, "RUSSIAN_MESSAGES");
		saysOneOf(human, "<Human F.> ", HumanInteractionHandler.class, "RUSSIAN_MESSAGES");
	}
}
