/*
 * Posts EntityTickEvent.Pre and Post to the Forge bus at the start and end of Level's guarded
 * entity tick, so listeners run just before and just after each entity ticks.
 */
package net.eldevia.potato.mixin;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.potato.event.server.EntityTickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Level.class)
public class LevelMixin {
    @Inject(at = @At("HEAD"), method = "guardEntityTick")
    private <T extends Entity> void preEntityTick(Consumer<T> tick, T entity, CallbackInfo info) {
        MinecraftForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
    }

    /**
     * TAIL injects before the method's normal return, so Post is not posted if the method exits by
     * an exception.
     */
    @Inject(at = @At("TAIL"), method = "guardEntityTick")
    private <T extends Entity> void postEntityTick(Consumer<T> tick, T entity, CallbackInfo info) {
        MinecraftForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
    }
}
