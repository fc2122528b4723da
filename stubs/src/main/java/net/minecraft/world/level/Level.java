// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** A small flat world: stone below y=63, grass at y=63, air above, unless a block was set. */
public abstract class Level implements LevelAccessor {
    /** OVERWORLD */ public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public static final int GROUND_Y = 64;
    /** isClientSide */ public final boolean f_46443_;
    /** random */ public final RandomSource f_46441_;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;

    protected Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        f_46441_ = RandomSource.m_216335_(seed);
    }

    /** dimension */ public ResourceKey<Level> m_46472_() { return f_46428_; }
    /** damageSources */ public DamageSources m_269111_() { return damageSources; }
    /** getMinBuildHeight */ public int m_141937_() { return -64; }
    /** getMaxBuildHeight */ public int m_151558_() { return 320; }
    /** players */ public abstract List<? extends Player> m_6907_();

    // Entities

    /** getEntity */ public Entity m_6815_(int id) { return entities.get(id); }
    public Collection<Entity> allEntities() { return List.copyOf(entities.values()); }
    /** getEntitiesOfClass */ public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) { return m_6443_(cls, box, e -> true); }
    /** getEntitiesOfClass */ public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (cls.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && predicate.test(cls.cast(e))) out.add(cls.cast(e));
        }
        return out;
    }
    /** getNearestPlayer */ public Player m_45930_(Entity entity, double maxDistance) {
        Player best = null;
        for (Player p : m_6907_()) {
            double d = p.m_20280_(entity);
            // Spectators count here; the game skips them.
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && (best == null || d < best.m_20280_(entity))) best = p;
        }
        return best;
    }
    /** addFreshEntity */ public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.put(entity.m_19879_(), entity);
        entity.f_146801_ = reason -> entities.remove(entity.m_19879_());
        entity.onAddedToWorld();
        // Always true; the game refuses an entity whose UUID is already present.
        return true;
    }
    /** guardEntityTick: one entity's tick */ public <T extends Entity> void m_46653_(java.util.function.Consumer<T> tick, T entity) { tick.accept(entity); }
    /** broadcastEntityEvent */ public void m_7605_(Entity entity, byte id) {}
    /** broadcastDamageEvent */ public void m_269484_(Entity entity, net.minecraft.world.damagesource.DamageSource source) {}
    /** The effects an entity has, sent to the clients (the server does it). */
    public void syncEffects(LivingEntity entity) {}

    // Blocks

    /** getBlockState */ public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.m_123342_();
        return y >= GROUND_Y ? Blocks.f_50016_.m_49966_() : y == GROUND_Y - 1 ? Blocks.f_50440_.m_49966_() : Blocks.f_50069_.m_49966_();
    }
    /** setBlock: the old block's onRemove, then the new block (and its block entity) */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        blocks.put(pos.m_7949_(), state);
        // onRemove runs on the client too and the new block's onPlace never runs; the game does
        // both on the server only.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) be.m_155250_(state);
        else if (state.m_60734_() instanceof EntityBlock eb) {
            be = eb.m_142194_(pos, state);
            if (be != null) m_151523_(be);
        }
        // Flags reach only sendBlockUpdated; neighbours get no updates, whatever the flags.
        m_7260_(pos, old, state, flags);
        return true;
    }
    /** sendBlockUpdated: the server tells the clients */ public void m_7260_(BlockPos pos, BlockState old, BlockState state, int flags) {}
    /** destroyBlock: air in its place, its drops on the ground */ public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // No break particles or sound, unlike the game.
        if (drop && !f_46443_) Block.m_49892_(state, this, pos);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
    /** getBlockEntity */ public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public Collection<BlockEntity> allBlockEntities() { return List.copyOf(blockEntities.values()); }
    /** setBlockEntity */ public void m_151523_(BlockEntity be) {
        be.m_142339_(this);
        // A replaced block entity is not marked removed and the block is not checked; the game
        // does both.
        blockEntities.put(be.m_58899_(), be);
    }
    /** removeBlockEntity */ public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }
    /** tickBlockEntities: each block entity with a ticker */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_46463_() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            if (be.m_58901_()) continue;
            BlockState state = m_8055_(be.m_58899_());
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntityTicker ticker = eb.m_142354_(this, state, (BlockEntityType) be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
            }
        }
    }
    /** blockEvent: the block's triggerEvent, here and (on the server) on the clients */
    public void m_7696_(BlockPos pos, Block block, int id, int data) { m_8055_(pos).m_60734_().m_8133_(m_8055_(pos), this, pos, id, data); }
    /** updateNeighbourForOutputSignal: no comparators in the stand-in */ public void m_46717_(BlockPos pos, Block block) {}
    /** getRecipeManager */ public RecipeManager m_7465_() { return recipeManager; }
    /** registryAccess */ public RegistryAccess m_9598_() { return RegistryAccess.BUILT_IN; }
    /** setSkyFlashTime */ public void m_6580_(int ticks) {}
    /** playLocalSound: heard on the client only */ public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {}
    public boolean isWaterAt(BlockPos pos) { return false; }
    public boolean isDoorAt(BlockPos pos) { return false; }

    /** The height an entity at its position stands on: the top of the first solid block at or below its feet. */
    public double groundBelow(Entity entity) {
        BlockPos feet = BlockPos.m_274561_(entity.m_20185_(), Math.ceil(entity.m_20186_()) - 1, entity.m_20189_());
        for (BlockPos p = feet; p.m_123342_() >= m_141937_(); p = p.m_7495_()) {
            if (!m_8055_(p).m_60795_()) return p.m_123342_() + 1;
        }
        return m_141937_() - 128;
    }

    // Sounds and particles: the server sends them on, the client plays and shows them.

    /** playSound */ public abstract void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);
    /** playSound (at an entity) */ public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }
    /** addParticle */ public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    /** addAlwaysVisibleParticle */ public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }
}
