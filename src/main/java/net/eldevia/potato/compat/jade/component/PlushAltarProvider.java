/*
 * Adds one info line to Jade's block tooltip for a plush altar. It shows crafting progress while a
 * craft runs, otherwise the remaining cooldown, and nothing when neither applies. Values come
 * straight from the block entity's public crafting fields.
 */
package net.eldevia.potato.compat.jade.component;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.potato.block.entity.PlushAltarBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.theme.IThemeHelper;

public enum PlushAltarProvider implements IBlockComponentProvider {
    INSTANCE;

    /**
     * Returned by getUid to identify this provider to Jade.
     */
    public static final ResourceLocation ID = new ResourceLocation("potato", "divine_altar");

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        if (accessor.getBlockEntity() instanceof PlushAltarBlockEntity blockEntity) {
            int time = blockEntity.craftingTime;
            int duration = blockEntity.craftingDuration;
            int cooldown = blockEntity.craftingCooldown;
            IThemeHelper theme = IThemeHelper.get();
            // Requiring duration above zero keeps the division off a zero divisor. The percent is
            // truncated, so time 30 of 120 shows 25% with 90 left, and 119 of 120 shows 99%.
            if (time > 0 && duration > 0) {
                float progress = (float) time / duration;
                int percent = (int) (progress * 100);
                int remain = duration - time;
                tooltip.add(theme.info(Component.m_237110_(
                    "tooltip.potato.divine_altar.crafting",
                    percent + "%",
                    theme.seconds(remain)
                )));
            }
            else if (cooldown > 0) {
                // Cooldown is shown only when no craft is in progress.
                tooltip.add(theme.info(Component.m_237110_(
                    "tooltip.potato.divine_altar.cooldown",
                    theme.seconds(cooldown)
                )));
            }
        }
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }
}
