/*
 * Draws a width-by-height region of a texture, starting at u, v, at its frame position minus the
 * frame's scroll offset.
 */
package com.fenvovia.screen.frame;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FrameImage extends FrameRenderer {
    protected int width;
    protected int height;

    public class_2960 texture;

    private int u;
    private int v;

    public FrameImage(int x, int y, int width, int height, class_2960 texture, int u, int v) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    @Override
    public void render(class_332 context, int xOff, int yOff) {
        context.method_25302(this.texture, this.x - xOff, this.y - yOff, this.u, this.v, this.width, this.height);
    }
}
