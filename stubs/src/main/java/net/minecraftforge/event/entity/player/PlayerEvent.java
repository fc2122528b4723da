// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) { super(player); this.player = player; }

    @Override public Player getEntity() { return player; }

    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private final BlockState state;
        private final BlockPos pos;

        /**
         * Ignores original, so Forge's getOriginalSpeed, getNewSpeed and setNewSpeed have no
         * counterpart here.
         */
        public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) {
            super(player);
            this.state = state;
            this.pos = pos;
        }

        public BlockState getState() { return state; }
        public BlockPos getPosition() { return pos; }
    }
}
