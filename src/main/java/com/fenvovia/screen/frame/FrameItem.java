/*
 * Draws an item stack icon at a frame position, shifted by the frame's scroll offset like the
 * other frame pieces.
 */
package com.fenvovia.screen.frame;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FrameItem extends FrameRenderer{
    private class_1799 item;

    public FrameItem(int x, int y, class_1799 item) {
        super(x, y);
        this.item = item;
    }

    @Override
    public void render(class_332 context, int xOff, int yOff) {
        context.method_51427(item, x - xOff, y - yOff);
    }
}
