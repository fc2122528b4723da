// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** Fills the registries with the game's own content. */
public class Bootstrap {
    private static boolean done;

    /** bootStrap */ public static synchronized void m_135870_() {
        if (done) return;
        done = true;
        Attributes.bootstrap();
        SoundEvents.bootstrap();
        MobEffects.bootstrap();
        ParticleTypes.bootstrap();
        Blocks.bootstrap();
        Items.bootstrap();
        EntityType.bootstrap();
        net.minecraft.world.entity.item.ItemEntity.bootstrap();
        DefaultAttributes.put(EntityType.f_20510_, Pig.m_29503_().m_22265_());
    }
}
