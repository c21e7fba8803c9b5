/*
 * Scrollable, clipped canvas that holds SkillPointWidget buttons and FrameRenderer images in
 * content coordinates and draws each at its position minus the total offset. Dragging sets a live
 * offset measured from the press point, and release folds it into the committed offset and zeroes
 * it. Clicks go to the first button under the pointer, tested against the committed offset.
 * Tooltips are drawn after clipping ends, so they can reach past the viewport.
 */
package com.fenvovia.screen.frame;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class FrameWidget extends class_339 {
    private List<SkillPointWidget> buttons;
    private List<FrameRenderer> images;

    /**
     * Live drag displacement, non-zero only between press and release.
     */
    public int xOff;
    public int yOff;

    private int xSize;
    private int ySize;

    private double lastX;
    private double lastY;

    /**
     * Committed scroll offset, starting from the constructor's base values.
     */
    private int lastXOff;
    private int lastYOff;

    private class_327 textRenderer;

    public FrameWidget(int x, int y, int xSize, int ySize, int width, int height, class_327 textRenderer, int baseXOff, int baseYOff) {
        super(x, y, width, height, class_2561.method_43470("Frame"));
        this.images = new ArrayList<>();
        this.buttons = new ArrayList<>();
        this.xOff = 0;
        this.yOff = 0;
        this.lastXOff = baseXOff;
        this.lastYOff = baseYOff;

        this.xSize = xSize;
        this.ySize = ySize;


        this.lastX = 0;
        this.lastY = 0;

        this.textRenderer = textRenderer;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Clip rendering to the frame's visible area
        context.method_44379(this.method_46426(), this.method_46427(), this.method_46426() + this.xSize, this.method_46427() + this.ySize);

        for(SkillPointWidget button: this.buttons) {
            // Buttons are drawn before images, so connectors appear above nodes where they
            // overlap.
            button.render(context, this.lastXOff + this.xOff, this.lastYOff + this.yOff);
        }

        for(FrameRenderer image: this.images) {
            image.render(context, this.lastXOff + this.xOff, this.lastYOff + this.yOff);
        }

        // Clipping ends here, so the tooltips below are not cut off.
        context.method_44380();

        for(SkillPointWidget button: this.buttons) {
            if(button.isHovered(mouseX, mouseY, this.method_46426(), this.method_46427(), this.xSize, this.ySize, this.lastXOff + this.xOff, this.lastYOff + this.yOff)) {
                button.renderTooltip(context, mouseX, mouseY, this.textRenderer);
            }
        }
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        super.method_25348(mouseX, mouseY);
        this.lastX = mouseX;
        this.lastY = mouseY;

        for(FrameButton button: this.buttons) {
            // The break lets at most one button act per click; onClick may rebuild the lists
            // through reset, while this loop keeps walking the old list.
            if(button.isHovered(mouseX, mouseY, this.method_46426(), this.method_46427(), this.xSize, this.ySize, lastXOff, lastYOff)) {
                button.onClick();
                break;
            }
        }


    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        super.method_25349(mouseX, mouseY, deltaX, deltaY);

        // Offset is the distance from the press point: moving the mouse 10 px right gives xOff
        // -10, and content drawn at x - offset moves 10 px right with it.
        this.xOff = (int) (this.lastX - mouseX);
        this.yOff = (int) (this.lastY - mouseY);
    }

    @Override
    public void method_25357(double mouseX, double mouseY) {
        super.method_25357(mouseX, mouseY);
        // Commits the drag; without zeroing xOff, the next render would count it twice.
        this.lastXOff = this.lastXOff + this.xOff;
        this.lastYOff = this.lastYOff + this.yOff;
        this.xOff = 0;
        this.yOff = 0;
    }

    @Override
    protected void method_47399(class_6382 builder) {

    }

    public void addElement(SkillPointWidget element) {
        this.buttons.add(element);
    }

    public void addImage(FrameRenderer image) {
        this.images.add(image);
    }

    public void removeLastImage() {
        if(images.size() >= 1) {
            images.removeLast();
        }
    }

    @Override
    public void method_25354(class_1144 soundManager) {
        // No sound
    }

    public void reset() {
        // Fresh lists rather than clearing, so a loop still iterating the old lists is not
        // disturbed.
        this.images = new ArrayList<>();
        this.buttons = new ArrayList<>();
    }
}
