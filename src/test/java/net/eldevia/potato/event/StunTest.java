/*
 * Checks the stun system: listeners on GetStunEvent, LivingUpdateEffectsEvent and
 * EntityTickEvent.Pre can stun an entity with no sources, freeze its effects and see each tick;
 * the stunned effect holds a mob in place and reaches the client; and a stunned player can neither
 * attack nor use an item. The listeners act only on the static subject, so they do nothing while
 * it is null.
 */
package net.eldevia.potato.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.eldevia.potato.effect.ModEffects;
import net.eldevia.potato.event.server.EntityTickEvent;
import net.eldevia.potato.event.server.GetStunEvent;
import net.eldevia.potato.event.server.LivingUpdateEffectsEvent;
import net.eldevia.potato.util.EntityUtil;

import org.junit.jupiter.api.Test;

class StunTest {
    /** The entity the listeners below act on while a test runs. */
    static Entity subject;
    /**
     * Counts Pre tick events of subject; the test zeroes it before ticking.
     */
    static int ticksSeen;

    static {
        // Stuns subject through the event alone, with no stun source added.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, GetStunEvent.class, e -> { if (e.getEntity() == subject) e.setStunned(true); });
        // Cancelling keeps subject's effect durations from counting down.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingUpdateEffectsEvent.class, e -> { if (e.getEntity() == subject) e.setCanceled(true); });
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, EntityTickEvent.Pre.class, e -> { if (e.getEntity() == subject) ticksSeen++; });
    }

    @Test
    void listenersStunWithoutSourcesFreezeEffectsAndSeeEachTick() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 5 64 5");
        Pig pig = game.server.m_129783_().m_45976_(Pig.class, new AABB(-10, 60, -10, 10, 70, 10)).get(0);
        // Speed for 100 ticks, given before the pig becomes the subject.
        pig.m_147215_(new MobEffectInstance(MobEffects.f_19596_, 100), null);
        subject = pig;
        ticksSeen = 0;
        game.tick(20);
        assertTrue(EntityUtil.getStunSources(pig).isEmpty());
        assertTrue(EntityUtil.isStunned(pig), "stunned by the listener alone");
        // Cleared before reading the effect so the listeners stop acting on the pig; isStunned was
        // checked while it was still set.
        subject = null;
        // Still 100 after 20 ticks, as the effect update was cancelled each tick.
        assertEquals(100, pig.m_21124_(MobEffects.f_19596_).m_19557_(), "the effect did not tick");
        assertEquals(20, ticksSeen, "each tick");
    }
    @Test
    void stunnedMobStaysWhileAnotherWandersAndTheClientKnows() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 5 64 5");
        game.input("/summon minecraft:pig -5 64 -5");
        List<Pig> pigs = game.server.m_129783_().m_45976_(Pig.class, new AABB(-10, 60, -10, 10, 70, 10));
        // The two pigs are told apart by the sign of x, +5 or -5.
        Pig stunned = pigs.stream().filter(p -> p.m_20185_() > 0).findFirst().orElseThrow();
        Pig free = pigs.stream().filter(p -> p.m_20185_() < 0).findFirst().orElseThrow();
        game.input("/effect give @e[type=pig,limit=1] potato:stunned 100");
        // Positions are taken before 1200 ticks; the stunned pig must not move at all while the
        // free one must move.
        Vec3 stunnedAt = stunned.m_20182_(), freeAt = free.m_20182_();
        game.tick(1200);
        assertEquals(stunnedAt, stunned.m_20182_());
        assertNotEquals(freeAt, free.m_20182_());
        // The effect shows as the stun source potato:stunned, and the client's copy of the pig is
        // stunned too.
        assertEquals(List.of(new ResourceLocation("potato", "stunned")), EntityUtil.getStunSources(stunned));
        assertTrue(EntityUtil.isStunned(game.client.f_91073_.m_6815_(stunned.m_19879_())), "the client's copy knows");
        assertFalse(EntityUtil.isStunned(free));
    }

    @Test
    void stunnedPlayerCannotAttackOrUseItems() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 2");
        game.input("/give Dev potato:brick");
        // Stuns the player for 10 seconds; one tick lets it take hold before the hit.
        game.input("/effect give @s potato:stunned 10");
        game.tick(1);
        game.input(".hit @e[type=pig,limit=1]");
        Pig pig = game.server.m_129783_().m_45976_(Pig.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0);
        // The stunned player's hit with the brick gave the pig no stunned effect.
        assertNull(pig.m_21124_(ModEffects.STUNNED.get()), "the brick did not stun the pig");
        game.input(".select 2");
        game.input("/give Dev potato:camera_shake");
        game.input(".use");
        // The camera shaker in the selected slot is not on cooldown, so its use did not go
        // through.
        assertFalse(game.player.m_36335_().m_41519_(game.player.m_21205_().m_41720_()), "the camera shaker was not used");
    }
}
