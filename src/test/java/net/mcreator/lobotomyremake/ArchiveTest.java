/*
 * Opens the archive with the item, then drags its two windows, diagnoz1 and pravi2, and reads
 * their positions and draw order back from the frame. The two tests share one open screen and run
 * in name order. Test a leaves the archive open with diagnoz1 moved, and test b drags from those
 * places.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The archive's two windows drag, stay 50 px on screen, rise when clicked, keep their places and close. */
@TestMethodOrder(MethodOrderer.MethodName.class)
class ArchiveTest {
	/**
	 * State survives from test a into test b: the reopened screen and the window positions carry
	 * over. That is why the class fixes method order by name.
	 */
	Game game = Play.game();

	String open() {
		Play.hold("lobotomy_remake:archive", 1);
		assertEquals(List.of("screen opened: ArchiveScreen"), Play.lines(game::useItem).stream().filter(l -> l.startsWith("screen")).toList());
		assertInstanceOf(ArchiveScreen.class, game.mc.f_91080_);
		return wins();
	}

	/**
	 * Gives each drawn, non-missing blit as its file name plus x,y in draw order. The regex strips
	 * folders and ".png", and the last entry is the window on top.
	 */
	String wins() {
		return game.frame().draws().stream().filter(d -> d.kind().equals("blit") && !d.missing())
				.map(d -> d.texture().getPath().replaceAll(".*/|\\.png", "") + " " + d.x() + "," + d.y()).toList().toString();
	}

	void drag(int x, int y, int toX, int toY) {
		game.mousePress(x, y, 0);
		game.mouseDrag(toX, toY, 0);
		game.mouseRelease(toX, toY, 0);
	}

	@Test
	void a_dragsAndClosesOnEscape() {
		assertEquals("[diagnoz1 50,50, pravi2 150,150]", open());
		// The press lands inside diagnoz1 at 50,50 and moves it by 40,10 to 90,60. Clicking also
		// raises it, so it is now drawn last.
		drag(60, 60, 100, 70);
		assertEquals("[pravi2 150,150, diagnoz1 90,60]", wins());
		// 256 is the GLFW Escape key. The screen is still there until the next tick, which closes
		// it.
		game.holdKey(256);
		game.releaseKey(256);
		assertInstanceOf(ArchiveScreen.class, game.mc.f_91080_);
		game.tick();
		assertNull(game.mc.f_91080_);
		assertEquals("[diagnoz1 90,60, pravi2 150,150]", open());
	}

	@Test
	void b_clampsRaisesAndKeepsPlacesAfterRightClick() {
		// Both windows are flung far off screen. pravi2 stops at 377,190, which is 50 px short of
		// a 427 by 240 screen. diagnoz1 stops where 50 px of its far edges still show.
		drag(160, 160, 5000, 5000);
		drag(100, 70, -5000, -5000);
		assertEquals("[pravi2 377,190, diagnoz1 -288,-438]", wins());
		// 380,200 lies inside pravi2 at 377,190, so the drag moves it by -80,-50 to 297,140 and
		// raises it above diagnoz1.
		drag(380, 200, 300, 150);
		assertEquals("[diagnoz1 -288,-438, pravi2 297,140]", wins());
		// A right-click (button 1) anywhere closes the screen on the next tick. Reopening must
		// show the same places.
		game.mousePress(0, 0, 1);
		game.tick();
		assertNull(game.mc.f_91080_);
		assertEquals("[diagnoz1 -288,-438, pravi2 297,140]", open());
	}
}
