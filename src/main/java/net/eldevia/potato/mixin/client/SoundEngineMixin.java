/*
 * Scales client sound volumes through SoundVolumeModifier's modifiers at three points. These are
 * the first calculateVolume call inside play, every return of calculateVolume(SoundInstance), and
 * a pass over all playing sounds at the end of each unpaused tick. All three funnel into
 * getModifiedVolume, which chains the modifiers in order and floors the result. The tick pass
 * pushes a freshly computed volume into each active channel, so volume changes reach sounds that
 * are already playing.
 */
package net.eldevia.potato.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;
import net.eldevia.potato.sound.SoundVolumeModifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SoundEngine.class, priority = 2000)
public abstract class SoundEngineMixin {
	/**
	 * The engine's map from each playing SoundInstance to its ChannelHandle; the tick hook
	 * iterates it to reach every channel.
	 */
	@Shadow
	@Final
	private Map<SoundInstance, ChannelAccess.ChannelHandle> f_120226_;

	/**
	 * Only the first matching calculateVolume(float, SoundSource) call in play(SoundInstance) is
	 * modified. The SoundInstance parameter is captured from play's own argument.
	 */
	@ModifyExpressionValue(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/sounds/SoundEngine;calculateVolume(FLnet/minecraft/sounds/SoundSource;)F", ordinal = 0), method = "play(Lnet/minecraft/client/resources/sounds/SoundInstance;)V")
	private float modifyStartVolume(float volume, SoundInstance soundInstance) {
		return getModifiedVolume(soundInstance, volume);
	}

	@Inject(at = @At("RETURN"), method = "calculateVolume(Lnet/minecraft/client/resources/sounds/SoundInstance;)F", cancellable = true)
	private void modifyCalculatedVolume(SoundInstance soundInstance, CallbackInfoReturnable<Float> info) {
		info.setReturnValue(getModifiedVolume(soundInstance, info.getReturnValue()));
	}

	/**
	 * Runs at the end of every tickNonPaused call, re-setting each playing sound's channel volume
	 * once per unpaused tick.
	 */
	@Inject(at = @At("TAIL"), method = { "tickNonPaused" })
	private void updatePlayingVolumes(CallbackInfo ci) {
		for (Map.Entry<SoundInstance, ChannelAccess.ChannelHandle> entry : this.f_120226_.entrySet()) {
			ChannelAccess.ChannelHandle handle = entry.getValue();
			SoundInstance instance = entry.getKey();
			// Computed before the lambda so the lambda captures a fixed, effectively final value
			// for this entry.
			float volume = this.m_120327_(instance);
			handle.m_120154_((channel) -> {
				channel.m_83666_(volume);
			});
		}
	}

	@Shadow
	protected abstract float m_120327_(SoundInstance sound);

	@Unique
	private float getModifiedVolume(SoundInstance soundInstance, float volume) {
		// Modifiers chain: each receives the previous one's output, so the order of getModifiers
		// matters. An empty list passes the input through unchanged.
		for (SoundVolumeModifier.Modifier modifier : SoundVolumeModifier.getModifiers()) {
			volume = modifier.getFor(soundInstance, volume);
		}
		// Keeps the result strictly positive. For example, 0.8 reduced by a hypothetical modifier
		// to -0.2 is returned as 0.0001, and an input of 0 also becomes 0.0001.
		return Math.max(volume, 0.0001f);
	}
}
