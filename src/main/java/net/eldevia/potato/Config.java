/*
 * Builds two Forge config specs, one client and one common, in a static block that runs when the
 * class is first loaded. Each Builder.configure call constructs its holder against a fresh builder
 * and returns it paired with the finished spec. This is why CLIENT always belongs to clientSpec
 * and COMMON to commonSpec. Other code reads values through the public holders, while the spec
 * fields stay package-private.
 */
package net.eldevia.potato;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    static final ForgeConfigSpec clientSpec;
    public static final ClientConfig CLIENT;
    static final ForgeConfigSpec commonSpec;
    public static final CommonConfig COMMON;

    static {
        Pair<ClientConfig, ForgeConfigSpec> clientPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        clientSpec = clientPair.getRight();
        CLIENT = clientPair.getLeft();

        Pair<CommonConfig, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        commonSpec = commonPair.getRight();
        COMMON = commonPair.getLeft();
    }

    public static class ClientConfig {
        public final ForgeConfigSpec.BooleanValue SHAKE_CAMERA;
        public final ForgeConfigSpec.IntValue ALTAR_BEAM_DETAIL_LEVEL;

        public ClientConfig(ForgeConfigSpec.Builder builder) {
            SHAKE_CAMERA = builder.comment("should the camera shake feature be enabled")
                    .define("shake-camera", true);
            // Defaults to 16 sides and accepts any integer from 4 through 360.
            ALTAR_BEAM_DETAIL_LEVEL = builder.comment("how many sides should the altar beam have")
                    .defineInRange("altar-beam-detail-level", 16, 4, 360);

        }
    }

    public static class CommonConfig {
        public final ForgeConfigSpec.DoubleValue DESPAWNER_RANGE;
        public final ForgeConfigSpec.DoubleValue YEET_STICK_KNOCKBACK_MULTIPLIER;

        public CommonConfig(ForgeConfigSpec.Builder builder) {
            // Defaults to 24.0 and is bounded to the range 0 through 1000000.
            DESPAWNER_RANGE = builder.comment("entities within the range will be despawned")
                    .defineInRange("despawner-range", 24.0D, 0.0D, 1000000D);
            // The default of 1.0 means 100% under the stated rule, and 0 is the lowest accepted
            // value.
            YEET_STICK_KNOCKBACK_MULTIPLIER = builder.comment("1.5 = 150% of original knockback")
                    .defineInRange("yeet-stick-knockback-multiplier", 1.0D, 0.0D, 1000000D);
        }
    }
}
