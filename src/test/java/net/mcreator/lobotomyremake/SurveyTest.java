/*
 * Drives the survey through the shared game, with the breathing and photo events set to 72000
 * ticks and item dropping off. Helpers read the last frame's text draws by y: 5 holds the
 * awareness counter, 80 the question or prompt, and 60 a count. The ordered tests carry awareness,
 * the finished lobotomy and the given orbitoclast from one to the next.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The awareness survey, every 6664 ticks or by /lobotomyquestion, until the lobotomy is done. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SurveyTest {
	/**
	 * Questions for which answer presses No to raise awareness and Yes to lower it; every other
	 * question gets the opposite button.
	 */
	static final List<String> YES_LOWERS = List.of("How are you feeling right now?", "Did the lobotomy help you?",
			"Do you trust the clock on the wall?", "Do you remember why you're here?", "Is today Monday?", "Have you always had that scar?",
			"Is your name still yours?", "Are you sure you're awake?", "Do you remember what you ate yesterday?",
			"Do your thoughts feel like your own?", "Is your shadow attached to you?", "Are the doors where you left them?",
			"Do you trust your senses?");
	/**
	 * Filled by see across tests; the second test expects all 21 values from -10 to 10.
	 */
	static final Map<Integer, Integer> COLOUR = new HashMap<>();
	static Game g;

	@Test
	@Order(1)
	void asksUntilTheLobotomyIsDone() {
		g = Play.game("breathe_event_ticks = 72000", "photophobictime = 72000", "itemdrop = false");
		g.ticks(6663);
		assertNull(g.mc.f_91080_);
		g.tick();
		see();
		assertEquals("Awareness: 0/10", draw(5).text());
		answer(true);
		assertEquals("Awareness: 1/10", draw(5).text());
		answer(true);
		assertNull(g.mc.f_91080_);
		// Each raising survey adds 2, so these take awareness from 2 to 8, and the fourth reaches
		// 10 and leaves the repeat prompt open.
		for (int i = 0; i < 3; i++) assertFalse(survey(true));
		assertTrue(survey(true));
		assertEquals(List.of("§cWould you like to repeat the lobotomy?", 0xFF5555), List.of(draw(80).text(), draw(80).color()));
		assertEquals("3 / 3", draw(60).text());
		List<String> lines = Play.lines(() -> g.press("Yes"));
		assertTrue(lines.containsAll(List.of("command: /give @s lobotomy_remake:orbitoclast", "chat: §cThe truth unfolds...")), lines::toString);
		assertNull(g.mc.f_91080_);
		assertEquals("lobotomy_remake:orbitoclast", String.valueOf(g.player.m_150109_().m_8020_(0).m_41720_()));
		g.ticks(6664);
		assertNull(g.mc.f_91080_);
	}

	@Test
	@Order(2)
	void awarenessStaysWithinTenAndIsColoured() {
		assertTrue(survey(true));
		assertEquals("Awareness: 10/10", draw(5).text());
		g.press("No");
		// Starting at 10, nine lowering surveys of -2 reach -8 and close; the tenth reaches -10
		// and leaves the prompt, and one more survey at -10 does the same.
		for (int i = 0; i < 9; i++) assertFalse(survey(false));
		assertTrue(survey(false));
		g.press("No");
		assertTrue(survey(false));
		assertEquals("Awareness: -10/10", draw(5).text());
		assertEquals(21, COLOUR.size());
		// For example 7 expects 0xFFFF55, -7 expects 0x55FFFF and 3 expects 0xFFFFFF.
		for (int v = -10; v <= 10; v++)
			assertEquals(v == 10 ? 0xFF5555 : v == -10 ? 0x5555FF : v > 5 ? 0xFFFF55 : v < -5 ? 0x55FFFF : 0xFFFFFF, COLOUR.get(v), "at " + v);
	}

	@Test
	@Order(3)
	void theOrbitoclastIsGivenOnce() {
		// Answers Yes on the prompt left open by the second test; no give or truth line appears,
		// and slot 0 still holds a single orbitoclast.
		List<String> lines = Play.lines(() -> g.press("Yes"));
		assertTrue(lines.stream().noneMatch(l -> l.contains("give") || l.contains("truth")), lines::toString);
		assertNull(g.mc.f_91080_);
		assertEquals(1, g.player.m_150109_().m_8020_(0).getCount());
		assertTrue(g.player.m_150109_().m_8020_(1).m_41619_());
	}

	@Test
	@Order(4)
	void escapeEndsTheSurveyAndTheNextOneComes() {
		g.command("lobotomyquestion");
		g.tick();
		assertInstanceOf(PsychoSurveyScreen.class, g.mc.f_91080_);
		g.holdKey(256);
		g.releaseKey(256);
		assertNull(g.mc.f_91080_);
		// Ticks at most one interval, stopping as soon as a survey opens by itself.
		for (int i = 0; i < 6664 && g.mc.f_91080_ == null; i++) g.tick();
		assertInstanceOf(PsychoSurveyScreen.class, g.mc.f_91080_);
	}

	@Test
	@Order(5)
	void awarenessIsKeptPerWorld() {
		g.holdKey(256);
		g.releaseKey(256);
		g.logOut();
		g.join("Other World");
		g.command("lobotomyquestion");
		g.tick();
		assertEquals("Awareness: 0/10", draw(5).text());
		g.holdKey(256);
		g.releaseKey(256);
		g.logOut();
		g.join();
		g.command("lobotomyquestion");
		g.tick();
		// The other world started at 0, while the first still shows -10 after rejoining.
		assertEquals("Awareness: -10/10", draw(5).text());
	}

	private static boolean survey(boolean up) {
		g.command("lobotomyquestion");
		g.tick();
		see();
		answer(up);
		answer(up);
		return g.mc.f_91080_ != null;
	}

	private static void answer(boolean up) {
		g.press(YES_LOWERS.contains(draw(80).text()) == up ? "No" : "Yes");
		// A frame is rendered so lastFrame shows the state after the press before see reads it.
		g.frame();
		if (g.mc.f_91080_ != null) see();
	}

	private static void see() {
		Draw d = draw(5);
		// For Awareness: -3/10 the regex yields -3, which is mapped to that draw's colour, the
		// latest draw winning.
		COLOUR.put(Integer.valueOf(d.text().replaceAll("Awareness: (-?\\d+)/10", "$1")), d.color());
	}

	private static Draw draw(int y) {
		return g.lastFrame.draws().stream().filter(d -> "text".equals(d.kind()) && d.y() == y).findFirst().orElseThrow();
	}
}
