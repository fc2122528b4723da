/*
 * Animates a plush block: it spins when a jukebox is below and squishes when a petting event
 * arrives. When level.f_46443_ is false, each tick sets the ROTATING block-state property from the
 * block entity below. Otherwise the tick copies that property into clientRotating and steps the
 * counters. The getters blend those counters by partialTick for rendering.
 */
package net.eldevia.potato.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.potato.block.DevPlushBlock;
import net.eldevia.potato.block.ModBlocks;
import net.eldevia.potato.sound.ModSounds;
import net.eldevia.potato.util.Easing;

public class DevPlushBlockEntity extends BlockEntity {
	protected boolean clientRotating;
	protected int rotationProgress;

	protected int prevSquishProgress;
	protected int squishProgress;

	/**
	 * Ticks of petting left. Event 1 sets it to 2, so pettingSquishProgress climbs to its cap of 2
	 * and then falls back.
	 */
	protected int pettingTime;
	protected int pettingSquishProgress;
	protected int prevPettingSquishProgress;

	public DevPlushBlockEntity() {
		this(BlockPos.f_121853_, ModBlocks.DEV_PLUSH.get().m_49966_());
	}

	/**
	 * Constructs the block entity.
	 *
	 * @param pos the position
	 * @param state the state
	 */
	public DevPlushBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.DEV_PLUSH.get(), pos, state);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, DevPlushBlockEntity entity) {
		entity.tick(level, pos);
	}

	/**
	 * Ticks the block entity.
	 *
	 * @param level the level
	 * @param pos the position
	 */
	protected void tick(Level level, BlockPos pos) {
		BlockState blockBelow = level.m_8055_(pos.m_7495_());

		prevSquishProgress = squishProgress;
		prevPettingSquishProgress = pettingSquishProgress;

		if (!level.f_46443_) {
			// Rotation is on only when the block below matches f_50131_ and holds a
			// JukeboxBlockEntity whose m_272025_ is true.
			if (blockBelow.m_60713_(Blocks.f_50131_)) {
				if (level.m_7702_(pos.m_7495_()) instanceof JukeboxBlockEntity jukebox)
					setRotating(jukebox.m_272025_());
				else
					setRotating(false);
			}
			else {
				setRotating(false);
			}
		}
		else {
			clientRotating = isRotating();

			if (clientRotating) {
				++rotationProgress;
				++squishProgress;
			}
			else {
				--squishProgress;
			}

			if (pettingTime > 0) {
				--pettingTime;
				++pettingSquishProgress;
			}
			else {
				--pettingSquishProgress;
			}
		}

		squishProgress = Mth.m_14045_(squishProgress, 0, 6);
		pettingSquishProgress = Mth.m_14045_(pettingSquishProgress, 0, 2);
	}

	@Override
	public boolean m_7531_(int id, int data) {
		if (id == 1) {
			// Acts only when f_46443_ is true and no pet is running; data 0 picks the pet sound,
			// any other value the bonk. Id 1 reports true either way.
			if (f_58857_ != null && f_58857_.f_46443_ && pettingTime <= 0) {
				pettingTime = 2;
				SoundEvent sound = (data == 0)? ModSounds.BLOCK_PLUSH_PET.get(): ModSounds.MISC_BONK.get();

				f_58857_.m_245747_(m_58899_(), sound, SoundSource.BLOCKS, 1f, 1f, false);
			}

			return true;
		}

		return super.m_7531_(id, data);
	}

	public float getRotationProgress(float partialTick) {
		// Adds partialTick only while rotating, so a stopped plush holds still: 10 at partialTick
		// 0.25 gives 10.25.
		return rotationProgress + (clientRotating? partialTick: 0.0f);
	}

	public float getSquishProgress(float partialTick) {
		// Blends prev and current by partialTick, then scales by the cap of 6 before easing: 3 and
		// 4 at half a tick give 3.5 / 6 ≈ 0.58.
		return Easing.inOutSine(Mth.m_14179_(partialTick, prevSquishProgress, squishProgress) / 6);
	}

	public float getPettingSquishProgress(float partialTick) {
		return Easing.outSine(Mth.m_14179_(partialTick, prevPettingSquishProgress, pettingSquishProgress) / 2);
	}

	public boolean isRotating() {
		return (m_58904_() != null && m_58900_().m_60713_(ModBlocks.DEV_PLUSH.get()))?
			m_58900_().m_61143_(DevPlushBlock.ROTATING): false;
	}

	public void setRotating(boolean rotating) {
		// Writes only on a change, and only while the state is still DEV_PLUSH, so steady ticks
		// don't resend the block.
		if (m_58904_() != null && rotating != isRotating() && m_58900_().m_60713_(ModBlocks.DEV_PLUSH.get()))
			m_58904_().m_7731_(m_58899_(), m_58900_().m_61124_(DevPlushBlock.ROTATING, rotating), 3);
	}
}
