// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade.api;

import net.minecraft.network.chat.Component;

public interface ITooltip {
    void add(Component line);
}
