/*
 * Pairs a timestamp and target vector with the interpolation that blends toward it.
 */
package net.eldevia.potato.server_model.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
