// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.sounds;

import com.mojang.blaze3d.audio.Channel;
import java.util.function.Consumer;

public class ChannelAccess {
    /**
     * Tasks run at once here, not on Minecraft's sound thread.
     */
    public static class ChannelHandle {
        final Channel channel = new Channel();

        /** execute */ public void m_120154_(Consumer<Channel> task) { task.accept(channel); }
    }
}
