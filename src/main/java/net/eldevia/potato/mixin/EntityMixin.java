/*
 * Adds two things to every Entity: a hook that drops turn calls for stunned players, and a
 * per-entity partialTick float behind the IPartialTickEntity getter and setter. The float is only
 * stored here; callers of the setter give it meaning.
 */
package net.eldevia.potato.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.eldevia.potato.interfaces.entity.IPartialTickEntity;
import net.eldevia.potato.util.EntityUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class EntityMixin implements IPartialTickEntity {
    @Unique private float partialTick;

    @Inject(at = @At("HEAD"), method = "turn(DD)V", cancellable = true)
    private void cancelLookAround(double yRot, double xRot, CallbackInfo info) {
        final Entity entity = get(this);
        // Only players are blocked, and only when their level's f_46443_ flag is set and
        // EntityUtil reports a stun. Cancelling at HEAD skips the whole turn call.
        if (entity instanceof Player player && player.m_9236_().f_46443_ && EntityUtil.isStunned(player)) {
            info.cancel();
        }
    }

    @Unique
    private Entity get(Object o) {
        return (Entity) o;
    }

    @Override
    public float potato_getPartialTick() {
        return partialTick;
    }

    @Override
    public void potato_setPartialTick(float value) {
        this.partialTick = value;
    }
}
