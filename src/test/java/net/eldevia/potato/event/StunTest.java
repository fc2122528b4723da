package net.eldevia.potato.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.potato.util.EntityUtil;

import org.junit.jupiter.api.Test;

class StunTest {
    @Test
    void stunnedMobStaysWhileAnotherWandersAndTheClientKnows() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 5 64 5");
        game.input("/summon minecraft:pig -5 64 -5");
        List<Pig> pigs = game.server.m_129783_().m_45976_(Pig.class, new AABB(-10, 60, -10, 10, 70, 10));
        Pig stunned = pigs.stream().filter(p -> p.m_20185_() > 0).findFirst().orElseThrow();
        Pig free = pigs.stream().filter(p -> p.m_20185_() < 0).findFirst().orElseThrow();
        game.input("/effect give @e[type=pig,limit=1] potato:stunned 100");
        Vec3 stunnedAt = stunned.m_20182_(), freeAt = free.m_20182_();
        game.tick(1200);
        assertEquals(stunnedAt, stunned.m_20182_());
        assertNotEquals(freeAt, free.m_20182_());
        assertEquals(List.of(new ResourceLocation("potato", "stunned")), EntityUtil.getStunSources(stunned));
        assertTrue(EntityUtil.isStunned(game.client.f_91073_.m_6815_(stunned.m_19879_())), "the client's copy knows");
        assertFalse(EntityUtil.isStunned(free));
    }

    @Test
    void stunnedPlayerCannotAttackOrUseItems() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 2");
        game.input("/give Dev potato:camera_shake");
        game.input("/effect give @s potato:stunned 10");
        game.tick(1);
        game.input(".hit @e[type=pig,limit=1]");
        game.input(".use");
        Pig pig = game.server.m_129783_().m_45976_(Pig.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0);
        assertEquals(10.0F, pig.m_21223_());
        assertFalse(game.player.m_36335_().m_41519_(game.player.m_21205_().m_41720_()), "the camera shaker was not used");
    }
}
