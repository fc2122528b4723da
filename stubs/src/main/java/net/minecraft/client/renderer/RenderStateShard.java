// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

/** One piece of render state (shader, texture, blending, culling...) set up before a draw and cleared after it; here only named. */
public abstract class RenderStateShard {
    /** name */ protected final String f_110133_;
    private final Runnable setupState, clearState;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        f_110133_ = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    /** setupRenderState */ public void m_110185_() { setupState.run(); }
    /** clearRenderState */ public void m_110188_() { clearState.run(); }
    @Override public String toString() { return f_110133_; }

    /** RENDERTYPE_EYES_SHADER */ protected static final ShaderStateShard f_173073_ = new ShaderStateShard("rendertype_eyes");
    /** RENDERTYPE_LIGHTNING_SHADER */ protected static final ShaderStateShard f_173091_ = new ShaderStateShard("rendertype_lightning");
    /** ADDITIVE_TRANSPARENCY */ protected static final TransparencyStateShard f_110135_ = new TransparencyStateShard("additive_transparency");
    /** LIGHTNING_TRANSPARENCY */ protected static final TransparencyStateShard f_110136_ = new TransparencyStateShard("lightning_transparency");
    /** GLINT_TRANSPARENCY */ protected static final TransparencyStateShard f_110137_ = new TransparencyStateShard("glint_transparency");
    /** TRANSLUCENT_TRANSPARENCY */ protected static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency");
    /** NO_CULL */ protected static final CullStateShard f_110110_ = new CullStateShard(false);
    /** CULL */ protected static final CullStateShard f_110158_ = new CullStateShard(true);
    /** OVERLAY */ protected static final OverlayStateShard f_110154_ = new OverlayStateShard(true);
    /** COLOR_DEPTH_WRITE */ protected static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard(true, true);
    /** COLOR_WRITE */ protected static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard(true, false);

    public static class ShaderStateShard extends RenderStateShard {
        /**
         * Setup and clear do nothing here, unlike Minecraft, where a shader shard selects its
         * shader program before a draw.
         */
        public ShaderStateShard(String shader) { super("shader " + shader, () -> {}, () -> {}); }
    }

    public static class TextureStateShard extends RenderStateShard {
        private final ResourceLocation texture;

        /**
         * The blur and mipmap flags are ignored and no texture is bound, unlike Minecraft, which
         * binds the texture with those filter settings.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture " + texture, () -> {}, () -> {});
            this.texture = texture;
        }

        /** cutoutTexture */ protected Optional<ResourceLocation> m_142706_() { return Optional.of(texture); }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        /**
         * Setup and clear do nothing, unlike Minecraft, where this shard turns blending on and
         * sets its blend function.
         */
        public TransparencyStateShard(String name) { super(name, () -> {}, () -> {}); }
    }

    public static class CullStateShard extends RenderStateShard {
        public CullStateShard(boolean cull) { super(cull ? "cull" : "no_cull", () -> {}, () -> {}); }
    }

    public static class OverlayStateShard extends RenderStateShard {
        public OverlayStateShard(boolean overlay) { super(overlay ? "overlay" : "no_overlay", () -> {}, () -> {}); }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(boolean color, boolean depth) { super((color ? "color" : "") + (depth ? "_depth" : "") + "_write", () -> {}, () -> {}); }
    }
}
