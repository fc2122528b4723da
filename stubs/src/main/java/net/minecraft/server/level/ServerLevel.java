// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false, 1L);
        this.server = server;
    }

    @Override public ServerLevel m_6018_() { return this; }
    @Override public List<ServerPlayer> m_6907_() { return players; }
    /** getAllEntities */ public Iterable<Entity> m_8583_() { return allEntities(); }

    @Override public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        super.m_7967_(entity);
        if (entity instanceof ServerPlayer p) players.add(p);
        server.connection().entityAdded(entity);
        return true;
    }

    /** tick: every entity in turn, then the removed ones go */
    public void m_8793_() {
        gameTime++;
        for (Entity e : allEntities()) {
            if (e.m_213877_()) continue;
            m_46653_(Entity::m_8119_, e);
            if (e instanceof Mob mob) mob.m_6043_();
        }
        players.removeIf(Entity::m_213877_);
        m_46463_();
    }

    @Override public void m_7260_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState old, net.minecraft.world.level.block.state.BlockState state, int flags) {
        if ((flags & 2) != 0) server.connection().blockChanged(pos, state, m_7702_(pos));
    }

    @Override public void m_7696_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, int id, int data) {
        var state = m_8055_(pos);
        // The event runs at once, while the game queues block events and runs them later in the
        // level's tick.
        if (state.m_60713_(block) && block.m_8133_(state, this, pos, id, data)) server.connection().blockEvent(pos, block, id, data);
    }

    @Override public void m_7605_(Entity entity, byte id) { server.connection().entityEvent(entity, id); }
    @Override public void m_269484_(Entity entity, net.minecraft.world.damagesource.DamageSource source) { server.connection().damageEvent(entity, source); }
    @Override public void syncEffects(LivingEntity entity) { server.connection().effects(entity); }
    @Override public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        server.connection().sound(except, x, y, z, sound, source, volume, pitch);
    }
    /** sendParticles */ public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        server.connection().particles(particle, x, y, z, count, dx, dy, dz, speed);
        // Returns the requested count, whereas the game returns how many players the particles
        // were sent to.
        return count;
    }
}
