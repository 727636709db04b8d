// Stand-in for Minecraft's SoundManager: there is no sound card, so plays, stops and volumes print.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.main.Out;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    public final List<SimpleSoundInstance> playing = new ArrayList<>();
    public final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

    /**
     * A played sound stays in the list until it is stopped, while the game's sounds also end on
     * their own.
     */
    public void m_120367_(SimpleSoundInstance sound) {
        playing.add(sound);
        Out.line("sound: " + sound.sound());
    }

    public void m_120399_(SimpleSoundInstance sound) {
        if (playing.remove(sound)) Out.line("sound stopped: " + sound.sound());
    }

    public void m_120358_(SoundSource source, float volume) {
        volumes.put(source, volume);
        Out.line("volume: " + source.name().toLowerCase() + " " + volume);
    }
}
