/*
 * Builds custom render types by chaining composite-state shards and passing them to m_173215_.
 * Three kinds are produced per texture location through functions wrapped by Util.m_143827_, and
 * three are fixed static instances created at class load. Callers reach them only through the
 * static getters, which either apply a wrapped function to a location or return a constant.
 * Extending RenderType lets the initialisers call m_173215_ and use the inherited shard fields
 * unqualified.
 */
package net.eldevia.potato.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ModRenderType extends RenderType {
    
    /**
     * Forwards every argument unchanged to RenderType; the class itself builds its types only
     * through m_173215_.
     */
    protected ModRenderType(String pName, VertexFormat pFormat, VertexFormat.Mode pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload, Runnable pSetupState, Runnable pClearState) {
        super(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload, pSetupState, pClearState);
        
    }
    
    /**
     * For each location, builds a texture shard with both flags false, then a QUADS type with
     * vertex format f_85812_ and buffer size 256, combining f_173073_ with that shard and
     * f_110139_, f_110110_, f_110154_ and f_110115_.
     */
    private static final Function<ResourceLocation, RenderType> EYES_SOLID = Util.m_143827_(pLocation -> {
        RenderStateShard.TextureStateShard textureStateShard = new RenderStateShard.TextureStateShard(pLocation, false, false);
        return m_173215_("eyes_solid", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(f_173073_)
                        .m_173290_(textureStateShard)
                        .m_110685_(f_110139_)
                        .m_110661_(f_110110_)
                        .m_110677_(f_110154_)
                        .m_110687_(f_110115_)
                        .m_110691_(false));
    });

    /**
     * Every lookup for a location goes through the Util.m_143827_ wrapper rather than calling
     * m_173215_ directly.
     */
    public static RenderType getEyesSolid(ResourceLocation location) {
        return EYES_SOLID.apply(location);
    }
    
    /**
     * Identical to EYES_SOLID, including the name eyes_solid, except that m_110661_ receives
     * f_110158_ instead of f_110110_.
     */
    private static final Function<ResourceLocation, RenderType> EYES_SOLID_CULL = Util.m_143827_(pLocation -> {
        RenderStateShard.TextureStateShard textureStateShard = new RenderStateShard.TextureStateShard(pLocation, false, false);
        return m_173215_("eyes_solid", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(f_173073_)
                        .m_173290_(textureStateShard)
                        .m_110685_(f_110139_)
                        .m_110661_(f_110158_)
                        .m_110677_(f_110154_)
                        .m_110687_(f_110115_)
                        .m_110691_(false));
    });
    
    public static RenderType getEyesSolidCull(ResourceLocation location) {
        return EYES_SOLID_CULL.apply(location);
    }
    
    /**
     * Differs from EYES_SOLID by passing f_110135_ to m_110685_ and by leaving out the m_110677_
     * call, so that slot is never set in this chain.
     */
    private static final Function<ResourceLocation, RenderType> EYES_NO_CULL = Util.m_143827_(pLocation -> {
        RenderStateShard.TextureStateShard textureStateShard = new RenderStateShard.TextureStateShard(pLocation, false, false);
        return m_173215_("eyes_no_cull", DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(f_173073_)
                        .m_173290_(textureStateShard)
                        .m_110685_(f_110135_)
                        .m_110661_(f_110110_)
                        .m_110687_(f_110115_)
                        .m_110691_(false));
    });
    
    public static RenderType getEyesNoCull(ResourceLocation location) {
        return EYES_NO_CULL.apply(location);
    }
    
    /**
     * Has no texture shard, uses vertex format f_85815_ and f_173091_ in place of f_173073_, and
     * its m_110685_ slot takes f_110136_.
     */
    private static final RenderType LIGHTNING_NO_CULL = m_173215_("lightning_no_cull", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_110661_(f_110110_)
                    .m_110687_(f_110114_)
                    .m_110677_(f_110154_)
                    .m_110685_(f_110136_)
                    .m_110691_(false));
    
    public static RenderType getLightningNoCull() {
        return LIGHTNING_NO_CULL;
    }
    
    /**
     * Same chain as LIGHTNING_NO_CULL apart from f_110139_ in the m_110685_ slot.
     */
    private static final RenderType ALTAR_BEAM = m_173215_("altar_beam", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_110661_(f_110110_)
                    .m_110687_(f_110114_)
                    .m_110677_(f_110154_)
                    .m_110685_(f_110139_)
                    .m_110691_(false));
    
    /**
     * Leaves out the m_110661_ call that ALTAR_BEAM makes with f_110110_; every other shard
     * matches.
     */
    private static final RenderType ALTAR_BEAM_CULL = m_173215_("altar_beam_cull", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(f_173091_)
                    .m_110687_(f_110114_)
                    .m_110677_(f_110154_)
                    .m_110685_(f_110139_)
                    .m_110691_(false));
    
    /**
     * true returns ALTAR_BEAM_CULL and false returns ALTAR_BEAM, the same two instances on every
     * call.
     */
    public static RenderType getAltarBeam(boolean cull) {
        return cull ? ALTAR_BEAM_CULL : ALTAR_BEAM;
    }
    
}
