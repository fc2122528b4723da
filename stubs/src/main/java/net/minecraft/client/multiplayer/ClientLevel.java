// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's copy of the world: the entities the server sent, ticked on the client side. */
public class ClientLevel extends Level {
    private final Minecraft minecraft;

    public ClientLevel(Minecraft minecraft) {
        super(true, 2L);
        this.minecraft = minecraft;
        minecraft.f_91061_.setLevel(this);
    }

    public void addEntity(Entity entity) { super.m_7967_(entity); }

    @Override public List<Player> m_6907_() {
        return allEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).collect(Collectors.toList());
    }

    /** tickEntities */ public void m_104804_() {
        gameTime++;
        for (Entity e : allEntities()) if (!e.m_213877_()) m_46653_(Entity::m_8119_, e);
        m_46463_();
        animateTick();
    }

    /** The random display ticks of the blocks around the player. */
    private void animateTick() {
        if (minecraft.f_91074_ == null) return;
        // Unlike the game, which samples random positions around the player each tick, this calls
        // the display tick of every stored block within a squared distance of 32 * 32.
        for (var e : java.util.Map.copyOf(blocks).entrySet()) {
            if (e.getKey().m_123331_(minecraft.f_91074_.m_20183_()) < 32 * 32) e.getValue().m_60734_().m_214162_(e.getValue(), this, e.getKey(), f_46441_);
        }
    }

    /**
     * The delay flag is ignored, so the sound always plays at once.
     */
    @Override public void m_245747_(net.minecraft.core.BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
        minecraft.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, f_46441_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5));
    }

    @Override public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (except == minecraft.f_91074_) minecraft.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, f_46441_, x, y, z));
    }

    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        minecraft.particle(particle, x, y, z, dx, dy, dz);
    }
}
