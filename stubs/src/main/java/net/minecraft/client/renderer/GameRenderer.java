// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    /** getMainCamera */ public Camera m_109153_() { return mainCamera; }
}
