/*
 * Base for frame drawables: holds a content position and draws nothing until a subclass overrides
 * render.
 */
package com.fenvovia.screen.frame;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FrameRenderer {
    protected int x;
    protected int y;

    public FrameRenderer(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void render(class_332 context, int xOff, int yOff) {}
}
