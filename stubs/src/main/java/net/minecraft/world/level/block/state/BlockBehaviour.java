// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    /**
     * mapColor, strength and sound return the builder without keeping their argument, which
     * Minecraft stores; noOcclusion stays false because it has no setter.
     */
    public static class Properties {
        private boolean isAir;
        private boolean noOcclusion;
        private java.util.function.ToIntFunction<BlockState> lightEmission = s -> 0;

        /** of */ public static Properties m_284310_() { return new Properties(); }
        /** mapColor */ public Properties m_284268_(DyeColor color) { return this; }
        /** mapColor */ public Properties m_284180_(MapColor color) { return this; }
        /** strength */ public Properties m_60913_(float destroy, float resistance) { return this; }
        /** strength */ public Properties m_60978_(float v) { return m_60913_(v, v); }
        /** sound */ public Properties m_60918_(SoundType sound) { return this; }
        /** lightLevel */ public Properties m_60953_(java.util.function.ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        /** air */ public Properties m_280658_() { isAir = true; return this; }
        public boolean isAir() { return isAir; }
        public boolean noOcclusion() { return noOcclusion; }
        public int lightEmission(BlockState s) { return lightEmission.applyAsInt(s); }
    }
}
