package net.eldevia.potato.server_model.base;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.eldevia.potato.server_model.AnimationUtils;
import net.eldevia.potato.server_model.ServerModelLayers;
import net.eldevia.potato.server_model.geom.ModelPart;

/**
 * Parts are looked up by name on every call, so each animation helper throws if the baked tree
 * lacks that name.
 */
public abstract class HierarchicalPlayerModel<T extends Entity> extends HierarchicalModel<T> {
    public static final ModelPart MODEL_WIDE;
    public static final ModelPart MODEL_SLIM;
    private final ModelPart root;

    public HierarchicalPlayerModel(ModelPart root) {
        this.root = root;
    }

    static {
        // Both layouts are baked once when the class is first loaded. Every subclass shares these
        // two root instances unless it passes its own root.
        MODEL_WIDE = HierarchicalPlayerModel.createWideModel();
        MODEL_SLIM = HierarchicalPlayerModel.createSlimModel();
    }

    public static ModelPart createWideModel() {
        return ServerModelLayers.createHierarchicalPlayerModel(true).bakeRoot();
    }

    public static ModelPart createSlimModel() {
        return ServerModelLayers.createHierarchicalPlayerModel(false).bakeRoot();
    }

    @Override
    public ModelPart root() {
        return this.root;
    }

    public ModelPart getPart(String name) {
        // Throws NoSuchElementException when no descendant carries the name, rather than returning
        // null.
        return this.getAnyDescendantWithName(name).orElseThrow();
    }

    @Override
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /**
     * Resets every {@link ModelPart} of this model to its default pose
     */
    protected void resetParts() {
        // Call this before the animate helpers each frame, since they all add to the current
        // rotation instead of setting it.
        root().getAllParts().forEach(ModelPart::resetPose);
    }

    /**
     * Animates the head rotation
     */
    protected void animateLook(float netHeadYaw, float headPitch, float amount) {
        ModelPart head = getPart("head");
        // Degrees to radians, scaled by amount: 90 degrees with amount 1.0 gives about 1.5708.
        head.xRot += headPitch * Mth.DEG_TO_RAD * amount;
        head.yRot += netHeadYaw * Mth.DEG_TO_RAD * amount;
    }

    /**
     * Animates the idle bobble of the arms
     */
    protected void animateIdle(float ageInTicks, float amount) {
        AnimationUtils.bobModelPart(this.getPart("right_arm"), ageInTicks, amount);
        AnimationUtils.bobModelPart(this.getPart("left_arm"), ageInTicks, -amount);
    }

    /**
     * Swings the arms back and forth, used for walking animations.
     * Will swing the left and right arm the same amount
     */
    protected void walkArms(float limbSwing, float limbSwingAmount) {
        walkArms(limbSwing, limbSwingAmount, 1f, 1f);
    }

    /**
     * Swings the arms back and forth, used for walking animations.
     * Will swing the arms individually
     */
    protected void walkArms(float limbSwing, float limbSwingAmount, float rightStrength, float leftStrength) {
        // The right arm is offset by pi from the left, so the two arms swing in opposite phase.
        this.getPart("right_arm").xRot += Mth.m_14089_(limbSwing * 0.6662f + Mth.PI) * limbSwingAmount * rightStrength;
        this.getPart("left_arm").xRot += Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount * leftStrength;
    }

    /**
     * Swings the legs back and forth, used for walking animations.
     * Will swing the left and right leg the same amount
     */
    protected void walkLegs(float limbSwing, float limbSwingAmount) {
        walkLegs(limbSwing, limbSwingAmount, 1f, 1f);
    }

    /**
     * Swings the legs back and forth, used for walking animations.
     * Will swing the legs individually
     */
    protected void walkLegs(float limbSwing, float limbSwingAmount, float rightStrength, float leftStrength) {
        // The legs use the reverse phase of the arms, so each leg moves against the arm on its
        // side. The 1.4 factor makes the legs swing wider than the arms.
        this.getPart("right_leg").xRot += Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount * rightStrength * 1.4f;
        this.getPart("left_leg").xRot += Mth.m_14089_(limbSwing * 0.6662f + Mth.PI) * limbSwingAmount * leftStrength * 1.4f;
    }
}
