// Stand-in for the host's launcher: applies mixins as Forge's launcher would; not the real class.
package net.minecraftforge.fml.loading.mixin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/** Java agent: starts Mixin with the configs named in its argument and mixes every class that loads. */
public final class MixinAgent {
    private static final String[] SKIPPED = {"org/spongepowered/", "com/llamalad7/", "org/objectweb/asm/",
            "java/", "jdk/", "sun/", "net/minecraftforge/fml/loading/mixin/"};

    /** The mixin configs the agent handed to Mixin. */
    public static final java.util.List<String> CONFIGS = new java.util.ArrayList<>();

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : args == null ? new String[0] : args.split(",")) {
            config = config.trim();
            if (config.isEmpty()) continue;
            if (ClassLoader.getSystemResource(config) == null) {
                System.err.println("[MixinAgent] mixin config " + config + " is not on the class path; skipped");
                continue;
            }
            Mixins.addConfiguration(config);
            CONFIGS.add(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide("SERVER".equalsIgnoreCase(System.getProperty("potato.side"))
                ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        MixinExtrasBootstrap.init();
        if (MixinServiceStandIn.transformer() == null) {
            System.err.println("[MixinAgent] Mixin handed over no transformer: no mixin will be applied");
            return;
        }
        // Every class defined by a loader other than the bootstrap loader passes through this
        // transformer, unless its name has a skipped prefix. Forge's launcher mixes only the
        // classes its own transforming class loader loads.
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = MixinServiceStandIn.transformer().transformClassBytes(dotted, dotted, bytes);
                    return out == null || out == bytes || Arrays.equals(out, bytes) ? null : out;
                } catch (Throwable t) {
                    System.err.println("[MixinAgent] mixing " + name + " failed; the class loads unmixed:");
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
