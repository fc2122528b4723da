/*
 * Client particle that moves each step and draws a textured ribbon along its recent path, with a
 * quad facing the camera at its head. Each step, tickTrail pushes samples to the front of
 * trailPos, so index 0 is the newest, and trims the list from the back to sampleCount. At draw
 * time m_5744_ uses the partial tick to pick a start index and a blended head point. renderTrail
 * then walks trailPos from that index, drawing one quad per segment through drawTrailSegment, and
 * renderBody draws the body quad at the same head point. Subclasses change shape and timing by
 * overriding small getters such as samplesPerTick, getTrailHeight, getSize and the texture
 * methods.
 */
package net.eldevia.potato.particle.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.client.ModRenderType;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class AbstractTrailParticle extends Particle {
    public static final ResourceLocation DEFAULT_BODY = new ResourceLocation("potato", "textures/particle/dot.png");
    public static final ResourceLocation DEFAULT_TRAIL = new ResourceLocation("potato", "textures/particle/trail.png");
    /**
     * Newest sample first: tickTrail inserts at index 0 and trimTrailLength drops from the end, so
     * after a step the size is at most sampleCount.
     */
    protected final List<Vec3> trailPos = new ArrayList<>();
    /**
     * Colour and alpha written on every trail vertex; they are separate from the f_107227_ to
     * f_107230_ colour used for the body, and all default to 1.
     */
    protected float trailR = 1.0F;
    protected float trailG = 1.0F;
    protected float trailB = 1.0F;
    protected float trailA = 1.0F;
    /**
     * Half-width of the body quad, because renderBody scales corners at plus or minus one by it:
     * 0.0375 gives a quad 0.075 across.
     */
    protected float bodySize = 0.0375F;
    /**
     * Extra factor applied only to f_107215_ and f_107217_, and only on steps where f_107218_ is
     * set; f_107216_ is not touched by it.
     */
    protected float groundFriction = 0.7F;

    /**
     * The four-argument super call takes no velocity, so xd, yd and zd are stored into f_107215_
     * to f_107217_ directly afterwards.
     */
    protected AbstractTrailParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
    }

    @Override
    public void m_5989_() {
        // Sampling runs before the move and before the previous position is copied. Each tick
        // therefore records the path between the last two positions, one step behind the particle.
        tickTrail();

        // This copy must stay after tickTrail so the samples just taken still span the f_107209_
        // and f_107212_ triples; moved above it, every sample would collapse onto the current
        // position.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // f_107224_ is advanced and compared in one step; on reaching f_107225_ the particle calls
        // m_107274_ and skips movement for that step.
        if (++this.f_107224_ >= this.f_107225_) {
            this.m_107274_();
        } else {
            // f_107216_ drops by 0.04 times f_107226_ before m_6257_ uses the three values, and
            // all three are then scaled by f_172258_; with f_107226_ = 1 and f_107216_ = 0,
            // m_6257_ receives -0.04.
            this.f_107216_ -= 0.04D * this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            this.f_107215_ *= f_172258_;
            this.f_107216_ *= f_172258_;
            this.f_107217_ *= f_172258_;

            // With the default groundFriction of 0.7, a horizontal value of 1.0 ends the step at
            // 0.7 times f_172258_.
            if (this.f_107218_) {
                this.f_107215_ *= groundFriction;
                this.f_107217_ *= groundFriction;
            }
        }
    }

    /**
     * For samplesPerTick n, sample i is taken at fraction i/n and inserted at index 0; with n = 2
     * the list then starts with the sample at 1.0, then 0.5, then older entries.
     */
    protected void tickTrail() {
        for (int i = 1; i <= this.samplesPerTick(); i++) {
            this.trailPos.add(0, this.getCurrentTrailPos(i, (float) i / this.samplesPerTick()));
        }

        this.trimTrailLength();
    }

    /**
     * Blends the f_107209_ triple toward the f_107212_ triple by pPartialTicks, giving the former
     * at 0 and the latter at 1.
     */
    protected Vec3 position(float pPartialTicks) {
        return (new Vec3(this.f_107209_, this.f_107210_, this.f_107211_)).m_165921_(new Vec3(this.f_107212_, this.f_107213_, this.f_107214_), pPartialTicks);
    }

    /**
     * The default ignores index; an override must return exactly one point per call, because
     * tickTrail inserts whatever comes back.
     */
    protected Vec3 getCurrentTrailPos(int index, float partialTick) {
        return position(partialTick);
    }

    /**
     * Removes from the tail, which holds the oldest samples because tickTrail inserts at the head.
     */
    protected void trimTrailLength() {
        while (this.trailPos.size() > this.sampleCount()) {
            this.trailPos.remove(this.trailPos.size() - 1);
        }
    }

    /**
     * Performs the same copy that m_5989_ does inline.
     */
    protected void updateOldPos() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
    }

    /**
     * The camera quaternion is copied before multiplying, so the camera's own value stays
     * unchanged; the roll about Axis.f_252403_ is blended from f_107204_ to f_107231_.
     */
    protected Quaternionf getBodyRotation(Camera pCamera, float pPartialTicks) {
        Quaternionf quaternion = new Quaternionf(pCamera.m_253121_());
        float zRot = Mth.m_14179_(pPartialTicks, this.f_107204_, this.f_107231_);
        quaternion.mul(Axis.f_252403_.m_252961_(zRot));
        return quaternion;
    }

    /**
     * Body and trail both default to the ModRenderType.getEyesSolid layer for their texture;
     * overriding one method changes only that part.
     */
    protected VertexConsumer getBodyRenderType(MultiBufferSource pBuffer, ResourceLocation body) {
        return pBuffer.m_6299_(ModRenderType.getEyesSolid(body));
    }

    protected VertexConsumer getTrailRenderType(MultiBufferSource pBuffer, ResourceLocation trail) {
        return pBuffer.m_6299_(ModRenderType.getEyesSolid(trail));
    }

    /**
     * Offset from the trail's centre line to each edge: the camera's m_253028_ vector scaled by
     * half of getTrailHeight, 0.1 by default, so the ribbon is 0.2 across along that vector.
     */
    protected Vec3 getTrailRot(Camera pCamera, float pPartialTicks) {
        return (new Vec3(pCamera.m_253028_())).m_82490_(getTrailHeight() / 2F);
    }

    protected float getTrailHeight() {
        return 0.2F;
    }

    protected float getSize(float pPartialTicks) {
        return bodySize;
    }

    protected float getDepth(float pPartialTicks) {
        return 0.001F;
    }

    @Nullable
    protected ResourceLocation getBodyTexture() {
        return DEFAULT_BODY;
    }

    protected ResourceLocation getTrailTexture() {
        return DEFAULT_TRAIL;
    }

    protected float getU0() {
        return 0.0F;
    }

    protected float getU1() {
        return 1.0F;
    }

    protected float getV0() {
        return 0.0F;
    }

    protected float getV1() {
        return 1.0F;
    }

    /**
     * The trail keeps twenty steps of history whatever the sampling rate: 20 entries at one sample
     * per step, 80 at four.
     */
    protected int sampleCount() {
        return 20 * samplesPerTick();
    }

    protected int samplesPerTick() {
        return 1;
    }

    public ParticleRenderType m_7556_() {
        return ModParticleRenderType.CUSTOM_ENTITY;
    }

    public boolean shouldCull() {
        return false;
    }

    /**
     * Skips head samples the partial tick has not reached yet: with samplesPerTick 4 and
     * partialTick 0.6 it is 4 - 1 - floor(2.4) = 1, and with the default of 1 it is 0 for any
     * partial tick below 1.
     */
    protected int getRenderTrailStart(float partialTick) {
        return samplesPerTick() - 1 - Mth.m_14143_(partialTick * samplesPerTick());
    }

    /**
     * The far end moves back by the same amount as the start, so the window spans sampleCount -
     * samplesPerTick entries: 77 - 1 = 76 for samplesPerTick 4 and partialTick 0.6.
     */
    protected int getRenderTrailEnd(float partialTick) {
        return sampleCount() - 1 - Mth.m_14143_(partialTick * samplesPerTick());
    }

    /**
     * Clamps the index into the list, so reading past the oldest sample repeats it rather than
     * throwing; the list must not be empty.
     */
    protected Vec3 getTrailPos(int i) {
        return trailPos.get(Mth.m_14045_(i, 0, trailPos.size() - 1));
    }

    /**
     * Returns the progress within the current sample, the fractional part of partialTick times
     * samplesPerTick: 0.6 with 4 samples gives 2.4, reduced to 0.4.
     */
    protected float modifyPartialTick(float partialTick) {
        partialTick *= samplesPerTick();
        while (partialTick >= 1F) partialTick -= 1F;
        return partialTick;
    }

    /**
     * Vertices go to the buffer source fetched from Minecraft.m_91087_(), and m_109911_ is called
     * on it at the end whether or not anything was drawn.
     */
    public void m_5744_(VertexConsumer builder, Camera camera, float partialTick) {
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
        // Draws only once at least one step's samples exist; the head point is blended from the
        // sample after startIndex toward startIndex by the reduced partial tick, so it moves
        // smoothly between samples.
        if (trailPos.size() >= samplesPerTick()) {
            int startIndex = getRenderTrailStart(partialTick);
            Vec3 startPos = getTrailPos(startIndex + 1).m_165921_(getTrailPos(startIndex), modifyPartialTick(partialTick));

            int light = m_6355_(partialTick);

            // A fresh stack is used, and renderTrail pops what it pushes, so renderBody starts
            // from an identity pose and applies the camera offset itself.
            PoseStack poseStack = new PoseStack();

            renderTrail(buffer, camera, poseStack, partialTick, startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, light);

            renderBody(buffer, camera, poseStack, partialTick, startPos.f_82479_, startPos.f_82480_, startPos.f_82481_, light);
        }

        buffer.m_109911_();
    }

    protected void renderTrail(MultiBufferSource buffer, Camera camera, PoseStack poseStack, float partialTick, double posX, double posY, double posZ, int light) {
        VertexConsumer builder = getTrailRenderType(buffer, getTrailTexture());

        Vec3 cameraPos = camera.m_90583_();
        // Pushed so that the camera translation applies only to the trail.
        poseStack.m_85836_();
        poseStack.m_85837_(-cameraPos.f_82479_, -cameraPos.f_82480_, -cameraPos.f_82481_);

        Vec3 offset = getTrailRot(camera, partialTick);

        int startIndex = getRenderTrailStart(partialTick);
        int endIndex = getRenderTrailEnd(partialTick);

        // While the trail is still filling, the list can be shorter than the window, so drawing
        // stops at the oldest sample that exists.
        int lastDrawnIndex = Math.min(endIndex, this.trailPos.size() - 1);

        partialTick = modifyPartialTick(partialTick);

        int length = lastDrawnIndex - startIndex;
        int fullLength = endIndex - startIndex;

        // Length in samples used to spread u along the ribbon. With samplesPerTick 1, partialTick
        // 0.25 and 10 samples: startIndex 0, endIndex 19, length 9, fullLength 19 and lengthLerp
        // 9.25, so the first segment ends at u 1.25 / 9.25, about 0.135.
        float lengthLerp = Math.min(length + partialTick, fullLength);

        int segment = 1;
        Vec3 drawFrom = new Vec3(posX, posY, posZ);
        Vec3 drawTo = getTrailPos(startIndex + segment);
        float u0 = 0F;
        float u1 = Mth.m_14036_((segment + partialTick) / lengthLerp, 0, 1);

        // Draws every segment but the last, each starting at the previous end and its u; when
        // length is 0 or 1 the loop draws nothing.
        while (segment < length) {
            drawTrailSegment(drawFrom, drawTo, offset, poseStack, builder, u0, u1, light);
            drawFrom = drawTo;
            u0 = u1;
            segment++;
            drawTo = getTrailPos(startIndex + segment);
            u1 = Mth.m_14036_((segment + partialTick) / lengthLerp, 0, 1);
        }

        // Only when the trail fills the whole window is the final point pulled toward drawFrom by
        // the partial tick, so the tail shortens smoothly instead of jumping once per step.
        if (length == fullLength) {
            drawTo = drawTo.m_165921_(drawFrom, partialTick);
        }

        // The last segment always ends at u 1, so the texture's far edge sits at the tail whatever
        // the length.
        drawTrailSegment(drawFrom, drawTo, offset, poseStack, builder, u0, 1F, light);

        poseStack.m_85849_();
    }

    /**
     * Builds one quad per segment: the points shifted by minus offset take v 1 and those shifted
     * by plus offset take v 0, while u runs from u0 at drawFrom to u1 at drawTo. Every vertex gets
     * the trail colour, the given light and a fixed normal of (0, 1, 0).
     */
    protected void drawTrailSegment(Vec3 drawFrom, Vec3 drawTo, Vec3 offset, PoseStack poseStack, VertexConsumer builder, float u0, float u1, int light) {
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        builder.m_252986_(matrix4f, (float) (drawFrom.f_82479_ - offset.f_82479_), (float) (drawFrom.f_82480_ - offset.f_82480_), (float) (drawFrom.f_82481_ - offset.f_82481_))
                .m_85950_(trailR, trailG, trailB, trailA).m_7421_(u0, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        builder.m_252986_(matrix4f, (float) (drawTo.f_82479_ - offset.f_82479_), (float) (drawTo.f_82480_ - offset.f_82480_), (float) (drawTo.f_82481_ - offset.f_82481_))
                .m_85950_(trailR, trailG, trailB, trailA).m_7421_(u1, 1F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        builder.m_252986_(matrix4f, (float) (drawTo.f_82479_ + offset.f_82479_), (float) (drawTo.f_82480_ + offset.f_82480_), (float) (drawTo.f_82481_ + offset.f_82481_))
                .m_85950_(trailR, trailG, trailB, trailA).m_7421_(u1, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        builder.m_252986_(matrix4f, (float) (drawFrom.f_82479_ + offset.f_82479_), (float) (drawFrom.f_82480_ + offset.f_82480_), (float) (drawFrom.f_82481_ + offset.f_82481_))
                .m_85950_(trailR, trailG, trailB, trailA).m_7421_(u0, 0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * A null getBodyTexture skips the body. Corners at plus or minus one are pushed by depth,
     * rotated, scaled by getSize and moved to the camera-relative head point; depth is added
     * before scaling, so the real offset is depth times size.
     */
    protected void renderBody(MultiBufferSource buffer, Camera camera, PoseStack poseStack, float partialTick, double posX, double posY, double posZ, int light) {
        ResourceLocation body = getBodyTexture();
        if (body != null) {
            VertexConsumer builder = getBodyRenderType(buffer, body);
            Vec3 cameraPos = camera.m_90583_();
            posX -= cameraPos.f_82479_;
            posY -= cameraPos.f_82480_;
            posZ -= cameraPos.f_82481_;

            // The pose is read here only for its normal matrix; the positions are already
            // camera-relative and are written without a matrix.
            poseStack.m_85836_();

            Quaternionf quat = getBodyRotation(camera, partialTick);
            Vector3f[] vertices = new Vector3f[]{
                    new Vector3f(-1.0F, -1.0F, 0.0F),
                    new Vector3f(-1.0F, 1.0F, 0.0F),
                    new Vector3f(1.0F, 1.0F, 0.0F),
                    new Vector3f(1.0F, -1.0F, 0.0F)
            };
            float size = getSize(partialTick);
            float depth = getDepth(partialTick);
            for (Vector3f v : vertices) {
                v.add(0F, 0F, depth);
                v.rotate(quat);
                v.mul(size);
                v.add((float) posX, (float) posY, (float) posZ);
            }
            float u0 = getU0();
            float u1 = getU1();
            float v0 = getV0();
            float v1 = getV1();
            Matrix3f matrix3f = poseStack.m_85850_().m_252943_();
            // Corners 0 to 3 take the uv pairs (u1, v1), (u1, v0), (u0, v0) and (u0, v1), and use
            // the body colour rather than the trail colour.
            builder.m_5483_(vertices[0].x(), vertices[0].y(), vertices[0].z()).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_7421_(u1, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            builder.m_5483_(vertices[1].x(), vertices[1].y(), vertices[1].z()).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_7421_(u1, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            builder.m_5483_(vertices[2].x(), vertices[2].y(), vertices[2].z()).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_7421_(u0, v0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            builder.m_5483_(vertices[3].x(), vertices[3].y(), vertices[3].z()).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_7421_(u0, v1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();

            poseStack.m_85849_();
        }
    }
}
