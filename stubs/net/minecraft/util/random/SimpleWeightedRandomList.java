// Stand-in for Minecraft 1.20.1's SimpleWeightedRandomList: entries with their weights.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

public record SimpleWeightedRandomList<E>(List<Entry<E>> entries) {

    /** builder() */
    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    public record Entry<E>(E data, int weight) {
    }

    public static class Builder<E> {
        private final List<Entry<E>> entries = new ArrayList<>();

        /** add(item, weight) */
        public Builder<E> m_146271_(E data, int weight) {
            // This stub keeps any weight; the game refuses negative weights.
            entries.add(new Entry<>(data, weight));
            return this;
        }

        /** build() */
        public SimpleWeightedRandomList<E> m_146270_() {
            return new SimpleWeightedRandomList<>(List.copyOf(entries));
        }
    }
}
