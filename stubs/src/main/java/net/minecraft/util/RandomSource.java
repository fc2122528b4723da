// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.util;

import java.util.Random;

/** A seeded random; the game's randoms all start from fixed seeds so a run repeats. */
public class RandomSource {
    /**
     * Unseeded randoms here get seeds 42, 43, 44 and on, where the game seeds them unpredictably.
     */
    private static long nextSeed = 42;
    private final Random random;

    public RandomSource(long seed) { random = new Random(seed); }

    /** create */ public static RandomSource m_216327_() { return new RandomSource(nextSeed++); }
    /** create */ public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }

    /** nextFloat */ public float m_188501_() { return random.nextFloat(); }
    /** nextDouble */ public double m_188500_() { return random.nextDouble(); }
    /** nextInt */ public int m_188502_() { return random.nextInt(); }
    /** nextInt */ public int m_188503_(int bound) { return random.nextInt(bound); }
    /** nextBoolean */ public boolean m_188499_() { return random.nextBoolean(); }
    /** nextGaussian */ public double m_188583_() { return random.nextGaussian(); }
}
