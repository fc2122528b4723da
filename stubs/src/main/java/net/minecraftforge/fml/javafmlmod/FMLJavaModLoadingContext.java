// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    private static final Map<String, FMLJavaModLoadingContext> CONTEXTS = new HashMap<>();
    private final IEventBus modEventBus = new EventBus();

    /** The context of the mod being constructed now. */
    public static FMLJavaModLoadingContext get() { return forMod(ModLoadingContext.get().getActiveModId()); }

    public static FMLJavaModLoadingContext forMod(String modId) { return CONTEXTS.computeIfAbsent(modId, id -> new FMLJavaModLoadingContext()); }

    public IEventBus getModEventBus() { return modEventBus; }
}
