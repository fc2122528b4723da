// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** Draws players with the player model (the default skin), their armour and what they hold. */
public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerModel<Player>> {
    /**
     * Every player gets this texture here, while Minecraft uses each player's own skin.
     */
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
        // Minecraft adds more layers here, such as the cape, elytra and stuck arrows.
        m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_))));
        m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    /** render */ @Override public void m_7392_(Player player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        // Minecraft also sets arm poses and the shown skin parts here.
        f_115290_.f_102817_ = player.m_6047_();
        super.m_7392_(player, entityYaw, partialTick, poseStack, buffer, light);
    }

    /** getTextureLocation */ @Override public ResourceLocation m_5478_(Player player) { return SKIN; }

    /** scale */ @Override protected void m_7546_(Player player, PoseStack poseStack, float partialTick) { poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F); }
}
