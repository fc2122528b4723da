package net.eldevia.potato.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.eldevia.potato.interfaces.entity.IBossMusicEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Plays one boss track at a time on the client. A boss the player can hear takes the track over
 * unless the boss holding it still plays and has at least its priority.
 */
@OnlyIn(Dist.CLIENT)
public class BossMusicPlayer {

	@Nullable
	public static BossMusicSound bossMusic;

	public static <T extends Mob & IBossMusicEntity> void playBossMusic(T boss) {
		SoundEvent sound = boss.getBossMusic();
		Player player = Minecraft.m_91087_().f_91074_;
		// Returns early if there is no player yet, no music, or a boss out of earshot.
		if(sound == null || player == null || !boss.canHearBossMusic(player)) return;
		if(bossMusic != null && bossMusic.getBoss() != boss) {
			IBossMusicEntity holder = bossMusic.getBoss();
			// A holder with no boss, or one no longer playing, gives up the track; a tie keeps the
			// holder.
			if(holder != null && holder.canPlayBossMusic() && holder.getMusicPriority().compareTo(boss.getMusicPriority()) <= 0) return;
			// The same track changes hands without restarting; another one replaces it.
			if(bossMusic.getSoundEvent() == sound) bossMusic.setBoss(boss);
			else bossMusic = null;
		}
		// When the holder calls again it skips the block above, so its track plays on.
		if(bossMusic == null) {
			bossMusic = new BossMusicSound(sound, boss);
			Minecraft.m_91087_().m_91106_().m_120367_(bossMusic);
		}
	}

	/**
	 * The track of this boss starts fading out.
	 */
	public static void stopBossMusic(IBossMusicEntity boss) {
		if(bossMusic != null && bossMusic.getBoss() == boss) bossMusic.setBoss(null);
	}

}
