// Stand-in for Minecraft's Registry: entries by name.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T get(ResourceLocation name);
}
