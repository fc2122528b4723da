package net.eldevia.potato.entity.multipart.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

// Multipart entity whose interactions can be aimed at a specific part.
public interface MultipartAwareEntity extends MultipartEntity {

    EntityBounds getBounds();
    void onSetPos(double x, double y, double z);
    void setNextInteractPart(@Nullable String partName);

    /**
     * The part name stays set during the player interaction so the entity can tell which part was
     * hit.
     */
    default InteractionResult interact(Player player, InteractionHand hand, String partName) {
        this.setNextInteractPart(partName);
        // This path returns without clearing the part name, so the entity must reset it itself.
        if (this instanceof Entity self) return player.m_36157_(self, hand); // interact through the player with the target part set
        this.setNextInteractPart(null);
        return InteractionResult.PASS;

    }

}
