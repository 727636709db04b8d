package net.mcreator.lobotomyremake;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.client.main.Out;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Test support: the mod loaded by the stand-in once per test JVM, in a fresh game folder, with the
 * player in the world. Surefire gives each test class its own JVM.
 */
final class Play {
	static Path gameDir;
	private static Game game;

	private Play() {
	}

	/** The game, loaded with these lines in config/lobotomy.toml (none: the defaults), and joined. */
	static Game game(String... tomlLines) {
		if (game != null) return game;
		try {
			gameDir = Files.createTempDirectory("lobotomy");
			if (tomlLines.length > 0) {
				Files.createDirectories(gameDir.resolve("config"));
				Files.write(gameDir.resolve("config/lobotomy.toml"), List.of(tomlLines));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		game = Game.load(gameDir);
		game.join();
		return game;
	}

	/** Puts a stack of the item in the server player's selected slot; the client sees it after one tick. */
	static ItemStack hold(String id, int count) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
		game.player.m_150109_().setItem(game.player.m_150109_().selected, stack);
		game.tick();
		return stack;
	}

	/** The lines printed while the action runs. */
	static List<String> lines(Runnable action) {
		int from = Out.LINES.size();
		action.run();
		return Out.since(from);
	}
}
