// Stand-in for Forge's ForgeRegistry: maps names to entries, one registry per key.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new HashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> existing(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.get(key);
    }

    @SuppressWarnings("unchecked")
    public void register(ResourceLocation name, V value) {
        // This stub never freezes, so late registrations pass; Forge rejects them once locked.
        if (entries.containsKey(name)) throw new IllegalStateException("Duplicate registration " + name);
        entries.put(name, value);
        names.put(value, name);
        if (value instanceof HasHolder<?> h) ((Holder.Reference<V>) h.holder()).bindKey(ResourceKey.create(key, name));
    }

    public ResourceKey<? extends Registry<V>> key() { return key; }
    public Map<ResourceLocation, V> entries() { return entries; }

    /**
     * An unknown name gives null here, and so does an unknown value in getKey; Forge's defaulted
     * registries, such as items, give their default entry instead.
     */
    @Override public V getValue(ResourceLocation name) { return entries.get(name); }
    @Override public V get(ResourceLocation name) { return entries.get(name); }
    @Override public ResourceLocation getKey(V value) { return names.get(value); }

    /** An entry that keeps a holder of itself, bound to its key when it is registered. */
    public interface HasHolder<V> {
        Holder.Reference<V> holder();
    }
}
