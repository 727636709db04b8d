/*
 * With a 40-tick interval and a 5-tick show time, requires an empty last frame after 39 ticks, one
 * of two scream sounds on the 40th, and then frames drawing one numbered screen texture from 1 to
 * 26 at 0, 0, sized 427 by 240 with alpha 0.2, until the frame is empty again after four checked
 * ticks.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Every overlay_interval_ticks a screen image at 20% opacity for a few ticks, with a scream. */
class ScreamerTest {
	@Test
	void coversTheScreenForAFewTicks() {
		Game g = Play.game("overlay_interval_ticks = 40", "overlay_show_ticks = 5");
		List<String> lines = Play.lines(() -> g.ticks(39));
		assertTrue(g.lastFrame.draws().isEmpty(), lines::toString);
		lines = Play.lines(g::tick);
		assertTrue(lines.contains("sound: lobotomy_remake:lobotoma") || lines.contains("sound: lobotomy_remake:strahui"), lines::toString);
		for (int i = 0; i < 4; i++, g.tick()) {
			Draw d = g.lastFrame.draws().get(0);
			assertTrue(d.texture().toString().matches("lobotomy_remake:textures/screens/([1-9]|1\\d|2[0-6])\\.png"), d::toString);
			assertEquals(List.of(0, 0, 427, 240, 0.2f, false), List.of(d.x(), d.y(), d.w(), d.h(), d.alpha(), d.missing()));
		}
		assertTrue(g.lastFrame.draws().isEmpty(), g.lastFrame.draws()::toString);
	}
}
