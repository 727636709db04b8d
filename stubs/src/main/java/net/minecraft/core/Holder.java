// Stand-in for Minecraft's Holder: a registered value with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    class Reference<T> implements Holder<T> {
        private final T value;
        private ResourceKey<T> key;

        public Reference(T value) { this.value = value; }

        public T m_203334_() { return value; }
        public T value() { return value; }
        /**
         * Gives null before a key is bound, unlike the game, which throws.
         */
        public ResourceKey<T> key() { return key; }
        public void bindKey(ResourceKey<T> key) { this.key = key; }
    }
}
