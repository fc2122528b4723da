// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/** Jade's part: finds the @WailaPlugin classes, calls them, and builds the tooltip of a block. */
public class JadeStandIn implements IWailaClientRegistration {
    private final List<Map.Entry<IBlockComponentProvider, Class<? extends Block>>> providers = new ArrayList<>();

    public static JadeStandIn load() {
        JadeStandIn jade = new JadeStandIn();
        ModLoader.annotatedClasses(WailaPlugin.class).forEach(c -> ((IWailaPlugin) ModLoader.instantiate(c)).registerClient(jade));
        return jade;
    }

    @Override public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) { providers.add(Map.entry(provider, blockClass)); }

    /** The tooltip lines for the block: its name, then what the providers for its class add. */
    public List<Component> tooltip(BlockAccessor accessor) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(accessor.getBlock().m_7705_()));
        for (var e : providers) if (e.getValue().isInstance(accessor.getBlock())) e.getKey().appendTooltip(lines::add, accessor, IPluginConfig.DEFAULT);
        return lines;
    }
}
