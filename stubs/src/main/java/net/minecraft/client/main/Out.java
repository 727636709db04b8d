// Stand-in for the game's screen and speakers: prints what a player would see or hear, one line each, starting with the game tick, and keeps the lines.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

public class Out {
    public static final List<String> LINES = new ArrayList<>();
    public static int tick;

    public static synchronized void line(String text) {
        LINES.add(text);
        System.out.println("[" + tick + "] " + text);
    }

    /** The lines printed since the given count of lines. */
    public static synchronized List<String> since(int from) {
        return new ArrayList<>(LINES.subList(from, LINES.size()));
    }
}
