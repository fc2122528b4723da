// Stand-in for the host (Neat): a plain replacement, not the real class.
package vazkii.neat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Neat's health bars over the living entities near the player; the stand-in draws each as a line. */
public class HealthBarRenderer {
    private static final double MAX_DISTANCE = 24.0;

    /** Bosses are the entities in the bosses tag: none of the stand-in's own. */
    public static boolean isBoss(Entity entity) { return false; }

    /** The icon drawn beside the bar: the stand-in has none of Neat's own. */
    public static ItemStack getIcon(LivingEntity entity, boolean boss) { return ItemStack.f_41583_; }

    /** One line per living entity alive within range of the player. */
    public static List<String> render(Minecraft mc) {
        List<String> lines = new ArrayList<>();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return lines;
        for (Entity e : mc.f_91073_.allEntities()) {
            if (!(e instanceof LivingEntity living) || !living.m_6084_() || e == mc.f_91074_ || e.m_20270_(mc.f_91074_) > MAX_DISTANCE) continue;
            boolean boss = isBoss(living);
            ItemStack icon = getIcon(living, boss);
            lines.add(String.format("neat: %s%s, icon %s, %.0f/%.0f", living.m_5446_().getString(), boss ? ", boss" : "",
                    icon.m_41619_() ? "none" : BuiltInRegistries.f_257033_.m_7981_(icon.m_41720_()), living.m_21223_(), living.m_21233_()));
        }
        return lines;
    }
}
