/*
 * Checks the diagnosis image that the znan item opens. Its position is shared by the two tests,
 * which run in name order. Test a drags it, closes it and reopens it from the off hand. Test b
 * shows that the place survives a rejoin but not a change of player UUID, which gives the default
 * of 50,50.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.client.main.Game;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The znan in either hand opens the diagnosis image, which drags and reopens where it was left, per player. */
@TestMethodOrder(MethodOrderer.MethodName.class)
class DiagnozTest {
	/**
	 * Test b relies on the place that test a left, so the class fixes method order by name.
	 */
	Game game = Play.game();

	String open() {
		// Opening must play the listok sound and show a DiagnozScreen whose first blit is
		// diagnoz1.
		assertTrue(Play.lines(game::useItem).contains("sound: lobotomy_remake:listok"));
		assertInstanceOf(DiagnozScreen.class, game.mc.f_91080_);
		var d = game.frame().draws().stream().filter(b -> b.kind().equals("blit")).findFirst().orElseThrow();
		// Appending " missing" makes an absent texture fail the comparison with a readable
		// message.
		assertEquals("lobotomy_remake:textures/screens/diagnoz1.png", d.texture() + (d.missing() ? " missing" : ""));
		return d.x() + "," + d.y();
	}

	@Test
	void a_opensFromEitherHandAndReopensWhereLeft() {
		Play.hold("lobotomy_remake:znan", 1);
		assertEquals("50,50", open());
		// The press at 60,60 falls inside the image at 50,50. Dragging to 160,90 moves it by
		// 100,30, to 150,80.
		game.mousePress(60, 60, 0);
		game.mouseDrag(160, 90, 0);
		game.mouseRelease(160, 90, 0);
		game.holdKey(256);
		game.releaseKey(256);
		game.tick();
		assertNull(game.mc.f_91080_);
		// The znan moves into the off-hand slot and a stick fills the main hand. Reopening at
		// 150,80 proves that the off hand works and the place was kept.
		game.player.m_150109_().setItem(Inventory.OFFHAND_SLOT, game.player.m_21205_());
		Play.hold("minecraft:stick", 1);
		assertEquals("150,80", open());
	}

	@Test
	void b_rightClickClosesAndEachPlayerHasItsPlace() {
		game.mousePress(0, 0, 1);
		game.tick();
		assertNull(game.mc.f_91080_);
		// Logging out and joining again must keep 150,80.
		game.logOut();
		game.join();
		Play.hold("lobotomy_remake:znan", 1);
		assertEquals("150,80", open());
		game.mousePress(0, 0, 1);
		game.tick();
		// A fresh UUID counts as a new player, so the image opens at the default of 50,50.
		game.mc.f_91074_.setUUID(UUID.randomUUID());
		assertEquals("50,50", open());
	}
}
