// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) { this.location = location; }

    /** createVariableRangeEvent */ public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(id); }
    /** getLocation */ public ResourceLocation m_11660_() { return location; }

    @Override public String toString() { return location.toString(); }
}
