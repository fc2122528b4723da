/*
 * Carries a humanoid model, the entity and the animation inputs it is being posed from to Forge
 * listeners, as a base class with Pre and Post subclasses. Every field is final and set once in
 * the constructor, so listeners can read the inputs but can change the pose only through the
 * model's parts.
 */
package net.eldevia.potato.event.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted around the posing of a humanoid model with the values it is posed from: {@link Pre}
 * before the vanilla pose, {@link Post} after it.
 */
public class AnimateHumanoidModelEvent extends LivingEvent {
    /**
     * The model being posed; since the inputs cannot be changed, listeners act by moving this
     * model's parts directly.
     */
    private final HumanoidModel<LivingEntity> model;
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float ageInTicks;
    private final float netHeadYaw;
    private final float headPitch;

    /**
     * Both subclasses pass every value straight through, so Pre and Post listeners see the same
     * inputs for a given pose.
     */
    public AnimateHumanoidModelEvent(HumanoidModel<LivingEntity> model, LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super(entity);
        this.model = model;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.ageInTicks = ageInTicks;
        this.netHeadYaw = netHeadYaw;
        this.headPitch = headPitch;
    }

    public HumanoidModel<LivingEntity> getModel() {
        return this.model;
    }

    public float getLimbSwing() {
        return this.limbSwing;
    }

    public float getLimbSwingAmount() {
        return this.limbSwingAmount;
    }

    public float getAgeInTicks() {
        return this.ageInTicks;
    }

    /**
     * Head yaw and pitch as the poster passed them; this class does no conversion or clamping.
     */
    public float getNetHeadYaw() {
        return this.netHeadYaw;
    }

    public float getHeadPitch() {
        return this.headPitch;
    }

    /**
     * Cancelling skips the vanilla pose (and the Post event), leaving the parts as the listeners
     * set them.
     */
    @Cancelable
    public static class Pre extends AnimateHumanoidModelEvent {
        public Pre(HumanoidModel<LivingEntity> model, LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            super(model, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }

    /**
     * Post is not cancelable, unlike Pre, so its listeners can only adjust the parts after the
     * vanilla pose has been set.
     */
    public static class Post extends AnimateHumanoidModelEvent {
        public Post(HumanoidModel<LivingEntity> model, LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            super(model, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
