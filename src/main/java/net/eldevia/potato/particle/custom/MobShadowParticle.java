/*
 * Draws a MobShadowRenderer entry as a copy of an entity's model that fades out. The Provider
 * turns the spawn x speed into an index, and the constructor takes that entry out of
 * MobShadowRenderer.renders. m_5989_ steps a 0-to-10 fade value each tick, and m_5744_ draws the
 * model at the particle's camera-relative position through its own buffer source.
 */
package net.eldevia.potato.particle.custom;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.eldevia.potato.client.ModRenderType;
import net.eldevia.potato.client.render.misc.MobShadowRenderer;

import org.jetbrains.annotations.Nullable;

public class MobShadowParticle extends TextureSheetParticle {
    /**
     * Both overrides are empty, so nothing is set up or finished around the particle pass; m_5744_
     * gets and flushes its own buffer.
     */
    private static final ParticleRenderType CUSTOM = new ParticleRenderType() {
        @Override public void m_6505_(BufferBuilder bufferBuilder, TextureManager textureManager) {}
        @Override public void m_6294_(Tesselator tesselator) {}
    };
    @Nullable private final MobShadowRenderer.Data renderData;
    /**
     * Fade value from the previous tick, so getAlpha can blend between ticks.
     */
    private float oAlpha;

    protected MobShadowParticle(ClientLevel level, double pX, double pY, double pZ, int index) {
        super(level, pX, pY, pZ, 0D, 0D, 0D);
        // An index past the list's end leaves no data, so m_107274_ is called at once and m_5744_
        // draws nothing.
        if (index < MobShadowRenderer.renders.size()) {
            MobShadowRenderer.Data data = MobShadowRenderer.renders.get(index);
            this.renderData = data;
            MobShadowRenderer.renders.remove(data);
        } else {
            this.renderData = null;
            this.m_107274_();
        }
        this.f_107212_ = pX;
        this.f_107213_ = pY;
        this.f_107214_ = pZ;
        this.f_107225_ = 25;
        this.f_107230_ = 0F;
        this.oAlpha = 0F;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return CUSTOM;
    }

    @Override
    public boolean shouldCull() {
        return false;
    }

    @Override
    public void m_5989_() {
        this.oAlpha = this.f_107230_;
        this.f_107224_++;
        // With f_107225_ at 25: the value jumps to 10 at age 2, drops by 1 from age 16 to reach 0
        // at age 25, and at age 26 it is -1 and m_107274_ is called.
        if (this.f_107224_ == 2) this.f_107230_ = 10F;
        if (this.f_107224_ > this.f_107225_ - 10) this.f_107230_ -= 1F;
        if (this.f_107224_ > this.f_107225_) this.m_107274_();
    }

    public float getAlpha(float partialTick) {
        // Blends the previous and current values by partialTick and scales to 0..1; halfway from
        // 10 to 9 gives 0.95.
        return Mth.m_14036_(Mth.m_14179_(partialTick, this.oAlpha, this.f_107230_) / 10F, 0F, 1F);
    }

    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {
        if (this.renderData != null) {
            Player player = Minecraft.m_91087_().f_91074_;
            // Skips the local player's own shadow when the camera's m_90594_ check is false.
            if (player != null && player.m_19879_() == this.renderData.ownerID() && !Minecraft.m_91087_().f_91063_.m_109153_().m_90594_()) return;
            PoseStack poseStack = new PoseStack();
            poseStack.m_85836_();
            poseStack.m_85837_(this.f_107212_ - camera.m_90583_().f_82479_, this.f_107213_ - camera.m_90583_().f_82480_, this.f_107214_ - camera.m_90583_().f_82481_);
            poseStack.m_252931_(this.renderData.matrix());
            EntityModel<? extends Entity> model = this.renderData.model();
            MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
            // The consumer passed in is replaced by one for the entry's texture.
            consumer = buffer.m_6299_(ModRenderType.getEyesSolidCull(this.renderData.texture()));
            float alpha = this.getAlpha(partialTick) * this.renderData.alpha();
            // A combined alpha of 0.1 or less skips the draw, but m_109911_ below still runs.
            if (alpha > 0.1) model.m_7695_(poseStack, consumer, 16777215, OverlayTexture.f_118083_, 1F, 1F, 1F, alpha);
            buffer.m_109911_();
            poseStack.m_85849_();
        }
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        public Provider(SpriteSet ignored) {}

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel level, double x, double y, double z, double index, double ignored1, double ignored2) {
            // Only the x speed is used: add passes the list index there, and Mth.m_14107_ turns
            // 3.0 back into 3.
            return new MobShadowParticle(level, x, y, z, Mth.m_14107_(index));
        }
    }
}
