/*
 * Defines an altar block whose state property tracks a crafting stage and which owns a
 * PlushAltarBlockEntity. That entity is ticked through its static tick method and receives player
 * interactions through its use method. When the block is replaced by a different block, the
 * entity's container contents are dropped. In m_214162_, stages with a particle supplier spawn
 * particles around the altar. CraftingEffects bundles beam colours, two sounds and a particle
 * colour, which can be read from JSON or a network buffer and written to one, with defaults
 * filling any gap.
 */
package net.eldevia.potato.block;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FastColor;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.eldevia.potato.block.entity.ModBlockEntities;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;
import net.eldevia.potato.util.MathUtil;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class PlushAltarBlock extends BaseEntityBlock {
    /**
     * Its values come from CraftingState and are stored under each constant's lower-case name.
     */
    public static final EnumProperty<CraftingState> STATE = EnumProperty.m_61587_("state", CraftingState.class);


    public static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 10, 0, 16, 16, 16);
    public static final VoxelShape SHAPE_MIDDLE = Block.m_49796_(3, 3, 3, 13, 10, 13);
    public static final VoxelShape SHAPE_BOTTOM = Block.m_49796_(1, 0, 1, 15, 3, 15);
    /**
     * The union of three boxes: a full-width slab from 10 to 16 on y, a 10-wide column from 3 to
     * 10, and a 14-wide base from 0 to 3. Both shape queries below return this same shape.
     */
    public static final VoxelShape SHAPE = Shapes.m_83124_(SHAPE_TOP, SHAPE_MIDDLE, SHAPE_BOTTOM);

    public PlushAltarBlock() {
        // m_60953_ is given a function that returns 3 for every state, so stage changes never
        // alter that value.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283875_).m_60913_(20f, 1200f).m_60918_(SoundType.f_56725_).m_60953_(s -> 3));
        // Every altar starts in the INACTIVE stage.
        m_49959_(f_49792_.m_61090_().m_61124_(STATE, CraftingState.INACTIVE));
    }


    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState block) {
        return new PlushAltarBlockEntity(pos, block);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState block, BlockEntityType<T> type) {
        // The cast assumes m_152132_ only supplies this lambda for the
        // ModBlockEntities.PLUSH_ALTAR type.
        return m_152132_(type, ModBlockEntities.PLUSH_ALTAR.get(), (tickLevel, tickPos, tickState, tickEntity) ->
                PlushAltarBlockEntity.tick(tickLevel, tickPos, tickState, (PlushAltarBlockEntity) tickEntity));
    }

    @Override
    public InteractionResult m_6227_(BlockState block, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // If the entity at pos is missing or of another type, the default handling runs instead.
        if (level.m_7702_(pos) instanceof PlushAltarBlockEntity blockEntity) {
            return blockEntity.use(block, level, pos, player, hand, hit);
        } else {
            return super.m_6227_(block, level, pos, player, hand, hit);
        }
    }

    @Override
    public void m_6810_(BlockState oldBlock, Level level, BlockPos pos, BlockState newBlock, boolean movedByPiston) {
        // This is skipped when only the state changes, for example from INACTIVE to LOADED. In
        // that case the container is kept and the super call does not run; only a change to a
        // different block drops items.
        if (!oldBlock.m_60713_(newBlock.m_60734_())) {
            if (level.m_7702_(pos) instanceof Container container) {
                // The items are dropped while the block entity found at pos is still being read,
                // ahead of the super call.
                Containers.m_19002_(level, pos, container);
                level.m_46717_(pos, this);
            }

            super.m_6810_(oldBlock, level, pos, newBlock, movedByPiston);

        }
    }


    @Override
    public VoxelShape m_5940_(BlockState block, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_7952_(BlockState block, BlockGetter level, BlockPos pos) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState block) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STATE);
    }

    @Override
    public void m_214162_(BlockState block, Level level, BlockPos pos, RandomSource random) {
        // Only LOADED and COOLDOWN carry a particle supplier, so INACTIVE and CRAFTING spawn
        // nothing.
        CraftingState state = block.m_61143_(STATE);
        Supplier<ParticleOptions> particleSup = state.particles;
        if (particleSup != null) {
            // The supplier is resolved once per call, and the same options are used for all four
            // particles.
            ParticleOptions particles = particleSup.get();

            for (int i = 0; i < 4; i++) {
                // Each axis adds a random factor times a span. With a factor of 0.5, x is posX -
                // 0.75 + 1.25 = posX + 0.5. The x and z spans are 2.5 and start 0.75 before the
                // block, and the y span is 1.5 and starts at the block's bottom.
                double x = pos.m_123341_() - 0.75 + random.m_188501_() * 2.5;
                double y = pos.m_123342_() + random.m_188501_() * 1.5;
                double z = pos.m_123343_() - 0.75 + random.m_188501_() * 2.5;

                BlockPos particlePos = BlockPos.m_274561_(x, y, z);
                // A particle is skipped when the block at the position containing its point passes
                // m_60804_.
                if (!level.m_8055_(particlePos).m_60804_(level, particlePos)) {
                    // Each particle is spawned with zero velocity on all three axes.
                    level.m_7106_(particles, x, y, z, 0, 0, 0);
                }
            }
        }
    }


    /**
     * The stage of the altar's crafting cycle. isGlowing is false only for INACTIVE, and particles
     * is null for INACTIVE and CRAFTING.
     */
    public enum CraftingState implements StringRepresentable {
        INACTIVE("inactive", false, null),
        LOADED("loaded", true, () -> ParticleTypes.f_123809_),
        CRAFTING("crafting", true, null),
        COOLDOWN("cooldown", true, () -> ParticleTypes.f_123762_);

        private final String name;
        public final boolean isGlowing;
        @Nullable
        public final Supplier<ParticleOptions> particles;

        private CraftingState(String name, boolean isGlowing, @Nullable Supplier<ParticleOptions> particles) {
            this.name = name;
            this.isGlowing = isGlowing;
            this.particles = particles;
        }

        public String toString() {
            return name;
        }

        /**
         * Returns the same lower-case name as toString, and this is the string the state property
         * uses.
         */
        public String m_7912_() {
            return name;
        }
    }


    /**
     * Holds two packed beam colours, two sound events and a packed particle colour.
     */
    public record CraftingEffects(int beamOuter, int beamInner, SoundEvent prepareSound, SoundEvent sound,
                                  int particleColor) {
        /**
         * DEFAULT_BEAM_OUTER and DEFAULT_PARTICLE_COLOR come from the same input, which is 1 for
         * the first three components and 0.6 for the fourth. DEFAULT_BEAM_INNER uses 1 for all
         * four.
         */
        public static final int DEFAULT_BEAM_OUTER = MathUtil.getColor(new Vector4f(new Vector3f(1), 0.6f));
        public static final int DEFAULT_BEAM_INNER = MathUtil.getColor(new Vector4f(1));
        public static final SoundEvent DEFAULT_PREPARE_SOUND = SoundEvents.f_215772_;
        public static final SoundEvent DEFAULT_SOUND = SoundEvents.f_215771_;
        public static final int DEFAULT_PARTICLE_COLOR = MathUtil.getColor(new Vector4f(new Vector3f(1), 0.6f));


        public static CraftingEffects getDefault() {
            return new CraftingEffects(
                    DEFAULT_BEAM_OUTER, DEFAULT_BEAM_INNER,
                    DEFAULT_PREPARE_SOUND, DEFAULT_SOUND,
                    DEFAULT_PARTICLE_COLOR);
        }


        public static CraftingEffects fromJson(@Nullable JsonObject json) {
            // A null object yields getDefault(). Otherwise each key is optional, and any absent
            // key keeps its default.
            if (json == null) return getDefault();

            int beamOuter = DEFAULT_BEAM_OUTER;
            if (json.has("beam_outer")) {
                beamOuter = readColor(json.get("beam_outer"));
            }

            int beamInner = DEFAULT_BEAM_INNER;
            if (json.has("beam_inner")) {
                beamInner = readColor(json.get("beam_inner"));
            }

            SoundEvent prepareSound = DEFAULT_PREPARE_SOUND;
            if (json.has("prepare_sound")) {
                String id = GsonHelper.m_13906_(json, "prepare_sound");
                // An id that names no registered sound leaves the default in place instead of
                // failing. A string that is not a valid ResourceLocation still throws from the
                // constructor.
                SoundEvent found = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
                if (found != null) {
                    prepareSound = found;
                }
            }

            SoundEvent sound = DEFAULT_SOUND;
            if (json.has("sound")) {
                String id = GsonHelper.m_13906_(json, "sound");
                SoundEvent found = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
                if (found != null) {
                    sound = found;
                }
            }

            int particleColor = DEFAULT_PARTICLE_COLOR;
            if (json.has("particle_color")) {
                particleColor = readColor(json.get("particle_color"));
            }


            return new CraftingEffects(beamOuter, beamInner, prepareSound, sound, particleColor);
        }


        public static CraftingEffects fromNetwork(FriendlyByteBuf buf) {
            // Reads the fields in exactly the order toNetwork writes them: two ints, two locations
            // and one int. Changing one side without the other misaligns every later field.
            int beamOuter = buf.readInt();
            int beamInner = buf.readInt();

            // If the registry lookup gives null, the default sound is used, the same fallback
            // fromJson applies.
            SoundEvent prepareSound = ForgeRegistries.SOUND_EVENTS.getValue(buf.m_130281_());
            if (prepareSound == null) {
                prepareSound = DEFAULT_PREPARE_SOUND;
            }

            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(buf.m_130281_());
            if (sound == null) {
                sound = DEFAULT_SOUND;
            }

            int particleColor = buf.readInt();


            return new CraftingEffects(beamOuter, beamInner, prepareSound, sound, particleColor);
        }


        public void toNetwork(FriendlyByteBuf buf) {
            buf.writeInt(beamOuter);
            buf.writeInt(beamInner);

            ResourceLocation prepareSoundId = ForgeRegistries.SOUND_EVENTS.getKey(prepareSound);
            // When the registry has no key for the sound, a location built from an empty string is
            // written, so the buffer still holds five fields in order.
            buf.m_130085_(prepareSoundId != null ? prepareSoundId : new ResourceLocation(""));

            ResourceLocation soundId = ForgeRegistries.SOUND_EVENTS.getKey(sound);
            buf.m_130085_(soundId != null ? soundId : new ResourceLocation(""));

            buf.writeInt(particleColor);
        }


        private static int readColor(JsonElement element) {
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                int[] colors = new int[4];
                // The array needs at least four elements or array.get throws, and any elements
                // after the fourth are ignored.
                for (int i = 0; i < 4; i++) {
                    colors[i] = array.get(i).getAsInt();
                }

                // The element order is r, g, b, a. Index 3 goes first into the ARGB32 packing, so
                // [255, 0, 0, 128] gives 0x80FF0000.
                return FastColor.ARGB32.m_13660_(colors[3], colors[0], colors[1], colors[2]);
            } else {
                // A plain number is taken as an already packed colour; for example, -1 sets every
                // channel to 255.
                return element.getAsInt();
            }
        }
    }
}
