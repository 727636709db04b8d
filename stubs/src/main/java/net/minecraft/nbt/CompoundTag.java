// Stand-in for Minecraft's CompoundTag: named values, here the ints the project keeps.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Integer> ints = new HashMap<>();

    public void m_128405_(String key, int value) { ints.put(key, value); }
    public void putInt(String key, int value) { m_128405_(key, value); }
    public int m_128451_(String key) { return ints.getOrDefault(key, 0); }
    public int getInt(String key) { return m_128451_(key); }

    public CompoundTag copy() {
        CompoundTag tag = new CompoundTag();
        tag.ints.putAll(ints);
        return tag;
    }
}
