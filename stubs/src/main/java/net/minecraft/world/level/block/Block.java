// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    /** stateDefinition */ protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create();
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition */ protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    /** registerDefaultState */ protected final void m_49959_(BlockState state) { defaultBlockState = state; }
    /** defaultBlockState */ public final BlockState m_49966_() { return defaultBlockState; }
    /** getStateDefinition */ public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
    /** getDescriptionId */ public String m_7705_() {
        var id = BuiltInRegistries.f_256975_.m_7981_(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
    }
    /** asItem */ @Override public net.minecraft.world.item.Item m_5456_() { return net.minecraft.world.item.Item.f_41373_.getOrDefault(this, net.minecraft.world.item.Items.f_41852_); }
    public boolean isAir() { return properties.isAir(); }

    @Override public String toString() { return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}"; }
}
