/*
 * Ticks through two 19450-tick periods and checks that exactly one chat line arrives at the end of
 * each. The first line must come from the English set, and the second from the Russian set once
 * the language is "ru".
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Every 19450 ticks a hungry voice in chat, Russian for ru languages. */
class HungerVoicesTest {
	@Test
	void theVoicesSpeakEvery19450Ticks() {
		// With breathe_event_ticks at 72000, the assertions expect the chat to grow only through
		// the voices within the 38900 ticks watched.
		Game g = Play.game("breathe_event_ticks = 72000");
		g.ticks(19449);
		// n marks the chat size after 19449 ticks, so the voice must be the entry added on tick
		// 19450.
		int n = g.mc.chat.size();
		g.tick();
		assertTrue(List.of("we are hungry", "feed us", "we want to eat", "cut a piece of yourself", "we are inside you", "can you hear us?",
				"give us meat").contains(g.mc.chat.get(n).getString()));
		g.setLanguage("ru");
		g.ticks(19449);
		// No line is added in the 19449 ticks of the second period, so the voice keeps the same
		// 19450-tick spacing after the language change.
		assertEquals(n + 1, g.mc.chat.size());
		g.tick();
		assertTrue(List.of("мы голодны", "покорми нас", "мы хотим есть", "мяса", "ты нас слышишь?", "дай нам мясо")
				.contains(g.mc.chat.get(n + 1).getString()));
	}
}
