// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * The one player's link between the integrated server and the client: what the game would send
 * as packets (entity spawns, moves, synced data, events, effects, sounds, particles, chat) is
 * handed to the client directly, synced data encoded and decoded by its serializers.
 */
public class Connection {
    private final Minecraft client;
    private final Map<Integer, Entity> tracked = new HashMap<>();
    private final java.util.Set<Integer> seen = new java.util.HashSet<>();

    public Connection(Minecraft client) { this.client = client; }

    private ClientLevel level() { return client.f_91073_; }

    public void systemMessage(Component message) { client.chat(message); }

    public void entityAdded(Entity entity) {
        tracked.put(entity.m_19879_(), entity);
        spawn(entity);
    }

    /** The client's copy of the entity, made from the server's spawn data unless it has one. */
    private void spawn(Entity entity) {
        if (level() == null || level().m_6815_(entity.m_19879_()) != null) return;
        Entity copy = entity instanceof Player ? client.f_91074_ : entity.m_5654_() instanceof net.minecraftforge.network.PlayMessages.SpawnEntity spawn
                ? entity.m_6095_().customClientSpawn(spawn, level()) : entity.m_6095_().m_20615_(level());
        if (copy == null) return;
        copy.m_20234_(entity.m_19879_());
        copy.m_20084_(entity.m_20148_());
        copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        copy.m_20088_().m_135356_(entity.m_20088_().m_252804_());
        level().addEntity(copy);
    }

    /** After each server tick: moves, changed data, removals. */
    public void sync() {
        if (level() == null) return;
        for (Entity e : List.copyOf(tracked.values())) {
            track(e);
            Entity copy = level().m_6815_(e.m_19879_());
            if (e.m_213877_()) {
                tracked.remove(e.m_19879_());
                if (copy != null) copy.m_142467_(e.m_146911_());
                continue;
            }
            if (copy == null) continue;
            copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
            copy.m_146922_(e.m_146908_());
            copy.m_146926_(e.m_146909_());
            copy.m_20256_(e.m_20184_());
            if (copy instanceof LivingEntity c && e instanceof LivingEntity s) {
                c.f_20885_ = s.f_20885_;
                c.f_20883_ = s.f_20883_;
            }
            if (copy instanceof Player c && e instanceof Player s) {
                c.selected = s.selected;
                for (int i = 0; i < s.hotbar.length; i++) c.hotbar[i] = s.hotbar[i] == null ? null : s.hotbar[i].m_41777_();
                for (var slot : net.minecraft.world.entity.EquipmentSlot.values()) c.m_8061_(slot, s.m_6844_(slot).m_41777_());
            }
            List<SynchedEntityData.DataValue> dirty = e.m_20088_().m_135378_();
            if (!dirty.isEmpty()) copy.m_20088_().m_135356_(dirty);
        }
    }

    /**
     * Each player starts seeing an entity within its tracking range (at most the view distance of 10 chunks), and stops when it leaves or goes:
     * the client gets the entity again, or drops its copy of one that is still there.
     */
    private void track(Entity e) {
        for (Player p : e.m_9236_().m_6907_()) {
            if (p == e || !(p instanceof net.minecraft.server.level.ServerPlayer player)) continue;
            boolean near = !e.m_213877_() && e.m_20270_(p) <= Math.min(e.m_6095_().m_20681_(), 10) * 16;
            if (near && seen.add(e.m_19879_())) {
                spawn(e);
                e.m_6457_(player);
            } else if (!near && seen.remove(e.m_19879_())) {
                e.m_6452_(player);
                Entity copy = level().m_6815_(e.m_19879_());
                if (copy != null && !e.m_213877_()) copy.m_142467_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    public void bossBar(net.minecraft.world.BossEvent event, boolean shown) {
        if (shown) client.bossBars.add(event); else client.bossBars.remove(event);
    }

    public void damageEvent(Entity entity, net.minecraft.world.damagesource.DamageSource source) {
        sync();
        if (level() != null && level().m_6815_(entity.m_19879_()) instanceof LivingEntity copy) copy.m_269138_(source);
    }

    public void blockChanged(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.block.entity.BlockEntity be) {
        if (level() == null) return;
        level().m_7731_(pos, state, 3);
        var packet = be == null ? null : be.m_58483_();
        var copy = level().m_7702_(pos);
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket data && copy != null) copy.onDataPacket(data);
    }

    public void blockEvent(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, int id, int data) {
        if (level() != null) level().m_7696_(pos, block, id, data);
    }

    /** At login: the server's recipes, written and read by their serializers. */
    public void recipes(net.minecraft.world.item.crafting.RecipeManager recipes) {
        if (level() == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        recipes.toNetwork(buf);
        level().m_7465_().fromNetwork(buf.flip());
    }

    public void entityEvent(Entity entity, byte id) {
        sync();
        Entity copy = level() == null ? null : level().m_6815_(entity.m_19879_());
        if (copy != null) copy.m_7822_(id);
    }

    public void effects(LivingEntity entity) {
        if (level() != null && level().m_6815_(entity.m_19879_()) instanceof LivingEntity copy) {
            copy.f_20945_.clear();
            entity.f_20945_.forEach((effect, instance) -> copy.f_20945_.put(effect, new MobEffectInstance(effect, instance.m_19557_(),
                    instance.m_19564_(), instance.m_19571_(), instance.m_19572_(), instance.m_19575_())));
        }
    }

    public void sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (level() != null && (except == null || except.m_19879_() != client.f_91074_.m_19879_()))
            level().m_6263_(client.f_91074_, x, y, z, sound, source, volume, pitch);
    }

    public void particles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (level() == null) return;
        // A count of 0 still gives one particle with scattered offsets, and every particle gets no
        // motion. In the game, a count of 0 spawns one particle at the exact spot moving by the
        // offsets times speed, and larger counts also get motion scaled by speed.
        for (int i = 0; i < Math.max(count, 1); i++) {
            level().m_7106_(particle, x + level().f_46441_.m_188583_() * dx, y + level().f_46441_.m_188583_() * dy, z + level().f_46441_.m_188583_() * dz, 0, 0, 0);
        }
    }
}
