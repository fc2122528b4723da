// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    /** getContainerSize */ int m_6643_();
    /** isEmpty */ boolean m_7983_();
    /** getItem */ ItemStack m_8020_(int slot);
    /** removeItem */ ItemStack m_7407_(int slot, int count);
    /** removeItemNoUpdate */ ItemStack m_8016_(int slot);
    /** setItem */ void m_6836_(int slot, ItemStack stack);
    /** getMaxStackSize */ default int m_6893_() { return 64; }
    /** setChanged */ void m_6596_();
    /** stillValid */ boolean m_6542_(Player player);
    /** canPlaceItem */ default boolean m_7013_(int slot, ItemStack stack) { return true; }
    /** canTakeItem */ default boolean m_271862_(Container target, int slot, ItemStack stack) { return true; }
    /** clearContent */ void m_6211_();

    /** stillValidBlockEntity: the player is within 8 blocks of it and it is still there */
    static boolean m_272074_(BlockEntity be, Player player) {
        return be.m_58904_() != null && be.m_58904_().m_7702_(be.m_58899_()) == be
                && player.m_20238_(net.minecraft.world.phys.Vec3.m_82512_(be.m_58899_())) <= 64.0D;
    }
}
