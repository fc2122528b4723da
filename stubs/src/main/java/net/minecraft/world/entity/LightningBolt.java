// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/** A lightning bolt: it strikes for a few ticks, then goes (the stand-in deals no fire). */
public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    /** setVisualOnly (the stand-in's bolts never burn or hurt) */ public void m_20874_(boolean v) {}

    @Override public void m_8119_() {
        super.m_8119_();
        if (--life < 0 && !m_9236_().f_46443_) m_146870_();
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
