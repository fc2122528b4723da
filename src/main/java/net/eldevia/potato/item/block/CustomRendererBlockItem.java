/*
 * A block item whose item rendering is done by a BlockEntityItemRenderer wrapping a block entity
 * from the supplied factory. The client extension defers to getRenderer, which builds the renderer
 * on its first call and caches it, so the factory is not invoked when the item is constructed.
 */
package net.eldevia.potato.item.block;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.eldevia.potato.client.render.item.BlockEntityItemRenderer;

import org.jetbrains.annotations.Nullable;

public class CustomRendererBlockItem extends BlockItem {
    /**
     * Factory for the block entity the renderer draws; called once, on the first getRenderer call.
     */
    protected final Supplier<BlockEntity> blockEntity;

    @OnlyIn(Dist.CLIENT)
    @Nullable protected BlockEntityItemRenderer renderer;

    public CustomRendererBlockItem(Block block, Supplier<BlockEntity> blockEntity, Item.Properties properties) {
        super(block, properties);
        this.blockEntity = blockEntity;
    }

    @OnlyIn(Dist.CLIENT)
    protected BlockEntityItemRenderer getRenderer() {
        // Cached per item instance: later calls reuse the same renderer and block entity.
        if(this.renderer == null)
            this.renderer = new BlockEntityItemRenderer(this.blockEntity.get());
        return this.renderer;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The anonymous extension calls getRenderer on each request, so nothing is built until
        // getCustomRenderer is first asked for.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return CustomRendererBlockItem.this.getRenderer();
            }
        });
    }
}
