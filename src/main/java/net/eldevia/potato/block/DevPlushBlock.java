/*
 * Defines a small placeable block that owns a DevPlushBlockEntity, which is ticked through that
 * entity's static tick method. Its state carries a facing segment and a rotating flag. Placement
 * takes the segment from the placement context, and rotation and mirroring remap it over ROTATIONS
 * segments. A main-hand interaction while the flag is false, with the held stack matching one of
 * two cases, queues a block event instead of running the default interaction.
 */
package net.eldevia.potato.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.PlayerHeadBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.eldevia.potato.block.entity.DevPlushBlockEntity;
import net.eldevia.potato.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class DevPlushBlock extends BaseEntityBlock {
    /**
     * Reuses PlayerHeadBlock's property object, so its value range is the same as that block's.
     */
    public static final IntegerProperty ROTATION = PlayerHeadBlock.f_56314_;
    public static final BooleanProperty ROTATING = BooleanProperty.m_61465_("rotating");

    /**
     * One more than RotationSegment.m_247348_(). It is passed as the segment count whenever
     * ROTATION is rotated or mirrored.
     */
    public static final int ROTATIONS = RotationSegment.m_247348_() + 1;

    /**
     * A box spanning 4 to 12 on x and z and 0 to 12 on y, which is 8 units wide and 12 tall in the
     * coordinates m_49796_ takes.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(4.0,0.0,4.0,12.0,12.0,12.0);

    public DevPlushBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284268_(DyeColor.GRAY).m_60913_(1.5f, 3.5f).m_60918_(SoundType.f_56745_));
        // The default state is segment 0 and not rotating. This relies on both properties being
        // declared in m_7926_.
        m_49959_(f_49792_.m_61090_().m_61124_(ROTATION, 0).m_61124_(ROTATING, false));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState block) {
        return new DevPlushBlockEntity(pos, block);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState block, BlockEntityType<T> type) {
        // The cast to DevPlushBlockEntity assumes m_152132_ only yields this lambda for the
        // ModBlockEntities.DEV_PLUSH type.
        return m_152132_(type, ModBlockEntities.DEV_PLUSH.get(), (tickLevel, tickPos, tickState, tickEntity) ->
                DevPlushBlockEntity.tick(tickLevel, tickPos, tickState, (DevPlushBlockEntity) tickEntity));
    }

    @Override
    public InteractionResult m_6227_(BlockState block, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack item = player.m_21120_(hand);

        // All four conditions must hold: the state is still this block, ROTATING is false, the
        // main hand is used, and the held stack either passes m_41619_ or is Items.f_42421_.
        // Anything else falls through to the default handling.
        if (block.m_60713_(this) && !block.m_61143_(ROTATING) && hand == InteractionHand.MAIN_HAND && (item.m_41619_() || item.m_150930_(Items.f_42421_))) {
            if (!level.f_46443_) {
                // This runs only when f_46443_ is false. It queues event id 1 with parameter 0
                // when the stack passes m_41619_ and 1 when it is the item.
                level.m_7696_(pos, block.m_60734_(), 1, item.m_41619_() ? 0 : 1);
            }
            // Both sides of the f_46443_ check return through m_19078_ with that flag, so neither
            // side reaches the default handling.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.m_6227_(block, level, pos, player, hand, hit);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState block, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_7952_(BlockState block, BlockGetter level, BlockPos pos) {
        // Returns Shapes.m_83040_() here rather than SHAPE, unlike m_5940_.
        return Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState block) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }


    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Converts context.m_7074_() into a segment with RotationSegment.m_246374_, and ROTATING
        // keeps its default of false.
        return m_49966_().m_61124_(ROTATION, RotationSegment.m_246374_(context.m_7074_()));
    }


    @Override
    public BlockState m_6843_(BlockState block, Rotation rotation) {
        // rotation.m_55949_ remaps the current segment across ROTATIONS segments, and m_6943_ does
        // the same with the mirror.
        return block.m_61124_(ROTATION, rotation.m_55949_(block.m_61143_(ROTATION), ROTATIONS));
    }

    @Override
    public BlockState m_6943_(BlockState block, Mirror mirror) {
        return block.m_61124_(ROTATION, mirror.m_54843_(block.m_61143_(ROTATION), ROTATIONS));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declaring both properties here is what lets the constructor, placement, rotation and the
        // interaction check read and set them.
        builder.m_61104_(ROTATION, ROTATING);
    }
}
