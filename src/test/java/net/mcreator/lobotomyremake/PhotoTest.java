/*
 * With photophobictime set to 20, requires f_91080_ to stay null for 19 ticks and hold a
 * PhotoScreen after the 20th, the first blit of the last frame to be a loaded lobotomy_remake
 * texture, and pressing the text of the first child's m_6035_ to set f_91080_ back to null.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Every photophobictime ticks a photo with a question opens; any answer closes it. */
class PhotoTest {
	@Test
	void opensAPhotoThatAnAnswerCloses() {
		Game game = Play.game("photophobictime = 20");
		game.ticks(19);
		assertNull(game.mc.f_91080_);
		game.tick();
		assertInstanceOf(PhotoScreen.class, game.mc.f_91080_);
		var photo = game.lastFrame.draws().stream().filter(d -> d.kind().equals("blit")).findFirst().orElseThrow();
		assertFalse(photo.missing(), photo.toString());
		assertEquals("lobotomy_remake", photo.texture().getNamespace());
		game.press(game.mc.f_91080_.children().get(0).m_6035_().getString());
		assertNull(game.mc.f_91080_);
	}
}
