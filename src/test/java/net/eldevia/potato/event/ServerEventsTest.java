/*
 * Checks server hooks on entities: the brick's stun toggle, name tags leaving Mr Pearl alone,
 * damage from INoDamI attackers, ICustomMobEffect refusing to be applied or removed, and the
 * target search of ILargeFollowRange mobs. Small pig subclasses and an effect class opt into the
 * mod's interfaces, so each hook is compared against a plain pig or the player.
 */
package net.eldevia.potato.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.eldevia.potato.effect.ICustomMobEffect;
import net.eldevia.potato.entity.living.MrPearlEntity;
import net.eldevia.potato.interfaces.entity.ILargeFollowRange;
import net.eldevia.potato.interfaces.entity.INoDamI;
import net.eldevia.potato.item.misc.MobStunItem;
import net.eldevia.potato.util.EntityUtil;

import org.junit.jupiter.api.Test;

class ServerEventsTest {
    /**
     * A pig whose hits, per the test below, ignore the target's invulnerability.
     */
    static class NoDamIPig extends Pig implements INoDamI {
        NoDamIPig(Level level) { super(EntityType.f_20510_, level); }
    }

    /**
     * A pig that opts into the large follow range.
     */
    static class WatchfulPig extends Pig implements ILargeFollowRange {
        WatchfulPig(Level level) { super(EntityType.f_20510_, level); }
    }

    /** An effect that no pig may get and that, once on, stays. */
    static class StickyEffect extends MobEffect implements ICustomMobEffect {
        StickyEffect() { super(MobEffectCategory.NEUTRAL, 0); }
        /**
         * Refuses any pig and allows every other entity.
         */
        @Override public boolean canAffect(LivingEntity living) { return !(living instanceof Pig); }
        /**
         * Once applied, every removal is refused.
         */
        @Override public boolean canRemove(LivingEntity living) { return false; }
    }

    private static Pig pig(Game game) {
        // Takes the first pig in the box around the origin; each test summons one pig there.
        return game.server.m_129783_().m_45976_(Pig.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0);
    }

    @Test
    void brickTogglesItsStunAndNameTagsLeaveMrPearlAlone() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 2");
        game.input("/summon potato:mr_pearl 3 64 3");
        game.input("/give Dev potato:brick");
        // Interacting with the brick adds its stun source, and a second interact removes it, so it
        // toggles.
        game.input(".interact @e[type=pig,limit=1]");
        assertEquals(List.of(MobStunItem.STUN_SOURCE), EntityUtil.getStunSources(pig(game)));
        game.input(".interact @e[type=pig,limit=1]");
        assertTrue(EntityUtil.getStunSources(pig(game)).isEmpty());

        // A name tag carrying the name Bob in its display Name tag.
        ItemStack tag = new ItemStack(Items.f_42656_);
        CompoundTag display = new CompoundTag();
        display.m_128359_("Name", "Bob");
        tag.m_41784_().m_128365_("display", display);
        game.player.m_21008_(InteractionHand.MAIN_HAND, tag);
        game.input(".interact @e[type=potato:mr_pearl,limit=1]");
        game.input(".interact @e[type=pig,limit=1]");
        // The tag leaves Mr Pearl's name as it was while the pig is renamed Bob.
        assertEquals("Mr Pearl", game.server.m_129783_().m_45976_(MrPearlEntity.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0).m_7755_().getString());
        assertEquals("Bob", pig(game).m_7755_().getString());
    }

    @Test
    void hitsFromAnINoDamIEntityIgnoreInvulnerability() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 2");
        NoDamIPig attacker = new NoDamIPig(game.server.m_129783_());
        Pig target = pig(game);
        // The player's hit leaves the pig invulnerable for a while, yet the NoDamIPig's hit right
        // after still lands, taking 10 down to 8.
        target.m_6469_(game.player.m_269291_().m_269075_(game.player), 1);
        target.m_6469_(attacker.m_269291_().source("mob", attacker, attacker), 1);
        assertEquals(8.0F, target.m_21223_());
    }

    @Test
    void aCustomEffectRefusesToBeAppliedOrRemoved() {
        Game game = Game.start();
        game.input("/summon minecraft:pig 0.5 64 2");
        MobEffect sticky = new StickyEffect();
        // The pig is refused, so addEffect returns false; the player accepts it, cannot have it
        // removed, and still has it.
        assertFalse(pig(game).m_147215_(new MobEffectInstance(sticky, 100), null));
        assertTrue(game.player.m_147215_(new MobEffectInstance(sticky, 100), null));
        assertFalse(game.player.m_21195_(sticky));
        assertTrue(game.player.m_21023_(sticky));
    }

    @Test
    void aLargeFollowRangeMobSearchesAtOnceAndFullHeight() {
        Game game = Game.start();
        Pig plain = new Pig(EntityType.f_20510_, game.server.m_129783_()), watchful = new WatchfulPig(game.server.m_129783_());
        plain.m_6034_(0.5, 64, 0.5);
        watchful.m_6034_(0.5, 64, 0.5);
        // Both pigs stand at the same spot with the player ten blocks straight above.
        game.player.m_6034_(0.5, 74, 0.5);
        // The watchful pig finds the player on its first canUse.
        assertTrue(new NearestAttackableTargetGoal<>(watchful, Player.class, false).m_8036_(), "ten blocks up, on the first try");
        NearestAttackableTargetGoal<Player> goal = new NearestAttackableTargetGoal<>(plain, Player.class, false);
        // The plain pig fails all 50 tries.
        for (int i = 0; i < 50; i++) assertFalse(goal.m_8036_());
    }
}
