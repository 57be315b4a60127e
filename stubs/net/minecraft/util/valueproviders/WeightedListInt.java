// Stand-in for Minecraft 1.20.1's WeightedListInt: holds its weighted list.
package net.minecraft.util.valueproviders;

import net.minecraft.util.random.SimpleWeightedRandomList;

public record WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) implements IntProvider {
}
