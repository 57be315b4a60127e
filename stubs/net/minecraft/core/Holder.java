// Stand-in for Minecraft 1.20.1's Holder: a value held by its registry key, or held directly.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {

    /** value() */
    T m_203334_();

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        public T m_203334_() {
            return value;
        }
    }

    record Direct<T>(T value) implements Holder<T> {
        public T m_203334_() {
            return value;
        }
    }
}
