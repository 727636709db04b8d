/*
 * Finds the first chat component after joining whose text starts with the credits prefix and
 * requires it to be red, then checks that exactly two of its siblings carry a click event. Each
 * such link must be blue and underlined and must open the URL equal to its own text with
 * surrounding whitespace stripped.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

/** Joining shows the red credits line with two blue underlined links. */
class JoinCreditsTest {
	@Test
	void showsCreditsWithTwoLinks() {
		Component line = Play.game().mc.chat.stream().filter(c -> c.getString().startsWith("Salvation Archives")).findFirst().orElseThrow();
		assertEquals(ChatFormatting.RED, line.getStyle().color());
		var links = line.getSiblings().stream().filter(c -> c.getStyle().clickEvent() != null).toList();
		assertEquals(2, links.size());
		for (Component link : links) {
			assertEquals(ChatFormatting.BLUE, link.getStyle().color());
			assertEquals(true, link.getStyle().underlined());
			assertEquals(new ClickEvent(ClickEvent.Action.OPEN_URL, link.getString().strip()), link.getStyle().clickEvent());
		}
	}
}
