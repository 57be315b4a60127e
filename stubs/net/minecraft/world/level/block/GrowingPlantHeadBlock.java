// Stand-in for Minecraft 1.20.1's GrowingPlantHeadBlock: a block whose states carry an age.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class GrowingPlantHeadBlock extends Block {
    /** AGE */
    public static final Property<Integer> f_53924_ = new Property<>("age");

    public GrowingPlantHeadBlock() {
        defaultState = defaultState.m_61124_(f_53924_, 0);
    }
}
