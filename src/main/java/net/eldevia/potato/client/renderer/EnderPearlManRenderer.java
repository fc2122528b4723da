/*
 * Draws the ender pearl man entity with a player-shaped model, a fixed texture, held-item and
 * elytra layers, a brightness boost and a slight shrink. The constructor builds the model and adds
 * both layers once, and the parent renderer then calls the overrides for each entity it draws.
 */
package net.eldevia.potato.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.potato.entity.living.EnderPearlManEntity;

public class EnderPearlManRenderer<T extends EnderPearlManEntity> extends MobRenderer<T, PlayerModel<T>> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("potato", "textures/entity/enderpearlman.png");

    public EnderPearlManRenderer(EntityRendererProvider.Context context) {
        // The model is baked from a layer the context supplies, and 0.5 is the shadow radius that
        // MobRenderer takes.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5f);
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        m_115326_(new ElytraLayer<>(this, context.m_174027_()));
    }

    @Override
    protected int m_6086_(T entity, BlockPos pos) {
        int extraLight = 7;
        // Adds 7 to whatever the parent returns and caps the sum at 15, so a parent value of 4
        // gives 11, while 10 would give 17 and is cut to 15.
        return Math.min(super.m_6086_(entity, pos) + extraLight, 15);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
        float scale = 0.9375f;
        // 0.9375 scales the pose evenly on all three axes before the model is drawn, so it appears
        // at fifteen sixteenths of full size.
        poseStack.m_85841_(scale, scale, scale);
    }
}
