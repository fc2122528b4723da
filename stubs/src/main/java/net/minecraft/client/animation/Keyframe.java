// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A value at a time in seconds, and the interpolation that leads into it. */
public record Keyframe(/** timestamp */ float f_232283_, /** target */ Vector3f f_232284_, /** interpolation */ AnimationChannel.Interpolation f_232285_) {}
