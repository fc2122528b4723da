// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level.block;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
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
    /** getDescriptionId */ public String m_7705_() {
        var id = BuiltInRegistries.f_256975_.m_7981_(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_();
    }
    /** asItem */ @Override public net.minecraft.world.item.Item m_5456_() { return net.minecraft.world.item.Item.f_41373_.getOrDefault(this, net.minecraft.world.item.Items.f_41852_); }
    public boolean isAir() { return properties.isAir(); }

    /** box (in sixteenths of a block) */ public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_166049_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    /** use */ public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    /** onRemove: a block entity goes with its block */ public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (this instanceof EntityBlock && !newState.m_60713_(this)) level.m_46747_(pos);
    }
    /** getShape */ public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return isAir() ? Shapes.m_83040_() : Shapes.m_83144_(); }
    /** getOcclusionShape */ public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return m_5940_(state, level, pos, CollisionContext.m_82749_()); }
    /** getStateForPlacement */ public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    /** rotate */ public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    /** mirror */ public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    /** getRenderShape */ public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    /** animateTick: the client's random display tick */ public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    /** triggerEvent */ public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int data) { return false; }
    public int lightEmission(BlockState state) { return properties.lightEmission(state); }

    /** dropResources: what the block's loot table drops (each item entry once) */
    public static void m_49892_(BlockState state, Level level, BlockPos pos) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        String path = "data/" + id.m_135827_() + "/loot_tables/blocks/" + id.m_135815_() + ".json";
        // Each call reads the table from the class path, not from the loot data that Minecraft's
        // server loads from data packs.
        try (var in = Block.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            JsonObject table = JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            for (var pool : table.getAsJsonArray("pools"))
                for (var entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    JsonObject e = entry.getAsJsonObject();
                    // Only plain item entries count here; Minecraft also expands tag, alternatives
                    // and nested table entries and applies each pool's rolls, conditions and
                    // functions, which this stub ignores.
                    if (!"minecraft:item".equals(e.get("type").getAsString())) continue;
                    net.minecraft.world.item.Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(e.get("name").getAsString()));
                    // This drops items on client levels too, whereas Minecraft's dropResources
                    // does nothing unless the level is a ServerLevel.
                    if (item != null) net.minecraft.world.Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new net.minecraft.world.item.ItemStack(item));
                }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override public String toString() { return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}"; }
}
