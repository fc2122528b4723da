// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.Util;
import net.minecraft.resources.ResourceLocation;

/** A named way of drawing: the vertex format and the state shards (texture, blending, culling...) set around a draw. */
public abstract class RenderType extends RenderStateShard {
    private static final ResourceLocation GLINT_ENTITY = new ResourceLocation("textures/misc/enchanted_glint_entity.png");
    private static final ResourceLocation GLINT_ITEM = new ResourceLocation("textures/misc/enchanted_glint_item.png");
    private final int bufferSize;

    /**
     * The format, mode, crumbling and sort flags are dropped and only the buffer size is kept,
     * unlike Minecraft, which stores all of them.
     */
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.bufferSize = bufferSize;
    }

    /** bufferSize */ public int m_110507_() { return bufferSize; }
    /** The texture drawn with, if any. */
    public ResourceLocation texture() { return null; }
    @Override public String toString() { return f_110133_ + (texture() == null ? "" : " " + texture()); }

    /** create */ public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }

    private static RenderType textured(String name, VertexFormat format, ResourceLocation texture, TransparencyStateShard transparency) {
        return m_173215_(name, format, VertexFormat.Mode.QUADS, 256, true, false, CompositeState.m_110628_()
                .m_173290_(new TextureStateShard(texture, false, false)).m_110685_(transparency).m_110691_(false));
    }

    /**
     * These carry only a texture and translucent blending, unlike Minecraft, where they also set a
     * shader, lightmap, overlay and culling off, and where the two cutout types use no
     * transparency.
     */
    private static final Function<ResourceLocation, RenderType> ENTITY_CUTOUT_NO_CULL = Util.m_143827_(t -> textured("entity_cutout_no_cull", DefaultVertexFormat.f_85812_, t, f_110139_));
    private static final Function<ResourceLocation, RenderType> ARMOR_CUTOUT_NO_CULL = Util.m_143827_(t -> textured("armor_cutout_no_cull", DefaultVertexFormat.f_85812_, t, f_110139_));
    private static final Function<ResourceLocation, RenderType> ENTITY_TRANSLUCENT = Util.m_143827_(t -> textured("entity_translucent", DefaultVertexFormat.f_85812_, t, f_110139_));
    private static final RenderType ARMOR_GLINT = textured("armor_glint", DefaultVertexFormat.f_85817_, GLINT_ENTITY, f_110137_);
    private static final RenderType ARMOR_ENTITY_GLINT = textured("armor_entity_glint", DefaultVertexFormat.f_85817_, GLINT_ENTITY, f_110137_);
    private static final RenderType GLINT_TRANSLUCENT = textured("glint_translucent", DefaultVertexFormat.f_85817_, GLINT_ITEM, f_110137_);
    private static final RenderType GLINT = textured("glint", DefaultVertexFormat.f_85817_, GLINT_ITEM, f_110137_);
    private static final RenderType GLINT_DIRECT = textured("glint_direct", DefaultVertexFormat.f_85817_, GLINT_ITEM, f_110137_);
    private static final RenderType ENTITY_GLINT = textured("entity_glint", DefaultVertexFormat.f_85817_, GLINT_ENTITY, f_110137_);
    private static final RenderType ENTITY_GLINT_DIRECT = textured("entity_glint_direct", DefaultVertexFormat.f_85817_, GLINT_ENTITY, f_110137_);

    /** armorCutoutNoCull */ public static RenderType m_110431_(ResourceLocation texture) { return ARMOR_CUTOUT_NO_CULL.apply(texture); }
    /** entityCutoutNoCull */ public static RenderType m_110458_(ResourceLocation texture) { return ENTITY_CUTOUT_NO_CULL.apply(texture); }
    /** entityTranslucent */ public static RenderType m_110473_(ResourceLocation texture) { return ENTITY_TRANSLUCENT.apply(texture); }
    /** armorGlint */ public static RenderType m_110481_() { return ARMOR_GLINT; }
    /** armorEntityGlint */ public static RenderType m_110484_() { return ARMOR_ENTITY_GLINT; }
    /** glintTranslucent */ public static RenderType m_110487_() { return GLINT_TRANSLUCENT; }
    /** glint */ public static RenderType m_110490_() { return GLINT; }
    /** glintDirect */ public static RenderType m_110493_() { return GLINT_DIRECT; }
    /** entityGlint */ public static RenderType m_110496_() { return ENTITY_GLINT; }
    /** entityGlintDirect */ public static RenderType m_110499_() { return ENTITY_GLINT_DIRECT; }

    /** The shards of a render type, gathered by its builder. */
    public static final class CompositeState {
        private final List<RenderStateShard> shards;

        private CompositeState(List<RenderStateShard> shards) { this.shards = shards; }

        /** builder */ public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            private final List<RenderStateShard> shards = new ArrayList<>();

            /**
             * Each setter appends, so setting one kind of shard twice keeps both, unlike
             * Minecraft's builder, which replaces the earlier one; the outline flag given when the
             * state is made is also ignored here.
             */
            private CompositeStateBuilder add(RenderStateShard shard) { shards.add(shard); return this; }
            /** setShaderState */ public CompositeStateBuilder m_173292_(ShaderStateShard shard) { return add(shard); }
            /** setTextureState */ public CompositeStateBuilder m_173290_(TextureStateShard shard) { return add(shard); }
            /** setTransparencyState */ public CompositeStateBuilder m_110685_(TransparencyStateShard shard) { return add(shard); }
            /** setCullState */ public CompositeStateBuilder m_110661_(CullStateShard shard) { return add(shard); }
            /** setOverlayState */ public CompositeStateBuilder m_110677_(OverlayStateShard shard) { return add(shard); }
            /** setWriteMaskState */ public CompositeStateBuilder m_110687_(WriteMaskStateShard shard) { return add(shard); }
            /** createCompositeState */ public CompositeState m_110691_(boolean outline) { return new CompositeState(List.copyOf(shards)); }
        }
    }

    /** A render type made of its state shards, set up and cleared in order. */
    public static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        private CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload,
                    () -> state.shards.forEach(RenderStateShard::m_110185_), () -> state.shards.forEach(RenderStateShard::m_110188_));
            this.state = state;
        }

        @Override public ResourceLocation texture() {
            return state.shards.stream().filter(TextureStateShard.class::isInstance).findFirst().flatMap(s -> ((TextureStateShard) s).m_142706_()).orElse(null);
        }
    }
}
