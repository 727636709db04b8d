/*
 * Starts a game with four edited config lines and checks the parsed values and the rewritten file.
 * effects_interval and itemdrop are kept as written. An out-of-range overlay_show_ticks and a
 * string epicsoundtime fall back to 10 and 5222. The saved file holds the corrected values, the
 * comments and defaults for keys not given.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** config/lobotomy.toml is read after loading; values out of range or mistyped go back to their defaults. */
class ConfigTest {
	@Test
	void usesEditedValuesAndResetsBadOnes() throws Exception {
		Play.game("effects_interval = 100", "itemdrop = false", "overlay_show_ticks = 500", "epicsoundtime = \"soon\"");
		assertEquals(100, LobotomyConfig.effectsInterval);
		assertEquals(false, LobotomyConfig.itemDropEnabled);
		// 500 is out of range for overlay_show_ticks, so the default of 10 is used and also
		// written back to the file.
		assertEquals(10, LobotomyConfig.overlayShowTicks);
		assertEquals(5222, LobotomyConfig.epicSoundTime);
		String file = Files.readString(Play.gameDir.resolve("config/lobotomy.toml"));
		assertTrue(file.contains("overlay_show_ticks = 10"), file);
		assertTrue(file.contains("#Interval between random negative effects"), file);
		// photophobictime was never set here, yet it must be in the file with its default of
		// 18000.
		assertTrue(file.contains("photophobictime = 18000"), file);
	}
}
