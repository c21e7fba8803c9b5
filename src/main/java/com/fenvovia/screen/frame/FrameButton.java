/*
 * Rectangular clickable node stored in content coordinates. Subclasses supply drawing and the
 * click action, and FrameWidget passes its scroll offset and viewport so hover tests match where
 * the node is drawn.
 */
package com.fenvovia.screen.frame;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FrameButton {
    public int x;
    public int y;
    protected int width;
    protected int height;

    public FrameButton(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void render(class_332 context, int xOff, int yOff) {}

    public void onClick() {}

    /**
     * A hit needs the pointer inside both the shifted rectangle and the viewport, with edges
     * excluded; an x of 100 with an offset of -32 hits only from 132 to 148.
     */
    public boolean isHovered(double mouseX, double mouseY, int xFrame, int yFrame, int xSize, int ySize, int xOff, int yOff) {
        int newX = x - xOff;
        int newY = y - yOff;
        return mouseX > newX && mouseX < newX + width && mouseY > newY && mouseY < newY + height
                && mouseX > xFrame && mouseX < xFrame + xSize && mouseY > yFrame && mouseY < yFrame + ySize;
    }
}
