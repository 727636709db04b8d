// Stand-in for the game's entry point: loads the mod, shows the title screen, joins a world, gives the player a few of the mod's items and runs ticks.
package net.minecraft.client.main;

import java.nio.file.Path;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.TitleScreen;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        int ticks = 600;
        String lang = "en_us";
        Path gameDir = Path.of("run");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--ticks" -> ticks = Integer.parseInt(args[i + 1]);
                case "--lang" -> lang = args[i + 1];
                case "--gameDir" -> gameDir = Path.of(args[i + 1]);
                // Unknown options throw here, while the game's own Main ignores arguments it does
                // not recognise.
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        Game game = Game.load(gameDir);
        game.setLanguage(lang);
        game.openTitle();
        long deadline = System.currentTimeMillis() + 60_000;
        while (!(game.mc.f_91080_ instanceof TitleScreen) && System.currentTimeMillis() < deadline) {
            game.frame();
            Thread.sleep(50);
        }
        game.join();
        for (String item : new String[]{"orbitoclast", "nizh", "sumka", "znan", "archive", "meat_1 3"}) game.command("give @s lobotomy_remake:" + item);
        int deadFor = 0;
        for (int i = 0; i < ticks; i++) {
            game.tick();
            deadFor = game.mc.f_91080_ instanceof DeathScreen ? deadFor + 1 : 0;
            if (deadFor >= 100) game.respawn();
        }
        Out.line("stopped after " + ticks + " ticks");
    }
}
