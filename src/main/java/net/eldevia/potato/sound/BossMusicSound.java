/*
 * Plays a boss's music as a looping, unattenuated MUSIC-category sound whose volume moves in steps
 * of 1/20. Each tick, the code raises the step count toward 20 while the boss reports
 * canPlayBossMusic. Otherwise it waits out a hold and then lowers the count by one per tick. The
 * m_7767_ override is tied to the shared BossMusicPlayer.bossMusic field, which this instance
 * clears itself when volume reaches zero.
 */
package net.eldevia.potato.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.eldevia.potato.interfaces.entity.IBossMusicEntity;

public class BossMusicSound extends AbstractTickableSoundInstance {
    private IBossMusicEntity boss;
    private final SoundEvent soundEvent;
    /**
     * Ticks left before fading begins; it starts at 80 and is reset to 60 on every tick the boss
     * allows music.
     */
    private int timeUntilFade;
    private int ticksExisted = 0;
    /**
     * Volume in twentieths, kept within 0 to 20; starting at 10 matches the initial 0.5.
     */
    private int volumeSteps;

    public <T extends Mob & IBossMusicEntity> BossMusicSound(SoundEvent sound, T boss) {
        super(sound, SoundSource.MUSIC, boss.m_217043_());
        this.boss = boss;
        soundEvent = sound;
        this.f_119580_ = SoundInstance.Attenuation.NONE;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119575_ = boss.m_20185_();
        this.f_119576_ = boss.m_20186_();
        this.f_119577_ = boss.m_20189_();
        f_119573_ = 0.5f;
        volumeSteps = 10;
        timeUntilFade = 80;
    }

    @Override
    public boolean m_7767_() {
        return BossMusicPlayer.bossMusic == this;
    }

    @Override
    public void m_7788_() {
        if(Minecraft.m_91087_().f_91073_ == null)
            m_119609_();
        if(boss != null && boss.canPlayBossMusic()) {
            if(volumeSteps < 20)
                volumeSteps++;
            timeUntilFade = 60;
        } else {
            // A null boss skips the hold, so fading starts at once; from 20 steps that takes 20
            // ticks.
            if(boss == null)
                timeUntilFade = 0;
            if(timeUntilFade > 0)
                timeUntilFade--;
            else if(volumeSteps > 0) {
                volumeSteps--;
            }
        }
        // Clearing the shared field here also makes m_7767_ return false from then on.
        if(volumeSteps < 1) {
            m_119609_();
            BossMusicPlayer.bossMusic = null;
        }
        // Example: 15 steps gives 0.75.
        f_119573_ = volumeSteps / 20f;
        // keep the regular background music from starting while the boss music plays
        if(ticksExisted % 100 == 0)
            Minecraft.m_91087_().m_91397_().m_120186_();
        // The counter starts at 0, so the call above runs on the first tick and then every 100
        // ticks.
        ticksExisted++;
    }

    public void setBoss(IBossMusicEntity boss) {
        this.boss = boss;
    }

    public IBossMusicEntity getBoss() {
        return boss;
    }

    public SoundEvent getSoundEvent() {
        return soundEvent;
    }
}
