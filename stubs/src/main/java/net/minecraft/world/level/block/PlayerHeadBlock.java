// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class PlayerHeadBlock {
    /** ROTATION (of a skull) */ public static final IntegerProperty f_56314_ = IntegerProperty.m_61631_("rotation", 0, 15);
}
