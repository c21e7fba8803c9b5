/*
 * Container screen for a block with one input slot: it draws a background, an animated book, and a
 * clickable area that plays a sound and sends GetEnchantsC2SPacket when the slot holds a
 * qualifying item. Each tick doTick compares slot 0 with the cached stack, and a change picks a
 * new page target so the book flips. The draw call then blends the previous and next tick values
 * using the partial-tick delta. The cached stack also drives enchantableItem, which gates the
 * click, the locked overlay and the tooltip text, so all three follow the slot with up to one tick
 * of delay.
 */
package com.fenvovia.screen;

import com.fenvovia.block.TestBlockScreenHandler;
import com.fenvovia.network.GetEnchantsC2SPacket;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_465;
import net.minecraft.class_557;
import net.minecraft.class_5602;
import net.minecraft.class_5819;
import net.minecraft.class_757;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class TestBlockScreen extends class_465<TestBlockScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("enchantingtree", "textures/gui/enchantment_gui.png");
    private static final class_2960 BOOK_TEXTURE = class_2960.method_60656("textures/entity/enchanting_table_book.png");

    private final class_5819 random = class_5819.method_43047();
    private class_557 bookModel;
    public int ticks;
    /**
     * Each animation field pairs a previous-tick value with a next-tick value, and drawBook
     * interpolates between them.
     */
    public float nextPageAngle;
    public float pageAngle;
    public float approximatePageAngle;
    public float pageRotationSpeed;
    public float nextPageTurningSpeed;
    public float pageTurningSpeed;
    private class_1799 stack;

    public TestBlockScreen(TestBlockScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

        // Starts as the shared empty stack, so the first tick with an item in the slot counts as a
        // change.
        this.stack = class_1799.field_8037;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {

        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Top-left corner that centres the background. For example, a width of 320 and a
        // field_2792 of 176 give x = 72.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        context.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
        // The book is placed relative to the background's corner, so it moves with the centred
        // panel.
        drawBook(context, x, y, delta);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // The book model is built from a baked model layer in init, so it exists before the first
        // draw.
        this.bookModel = new class_557(this.field_22787.method_31974().method_32072(class_5602.field_27685));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Same rectangle as the hover check in the render method, about 108 by 57 px above centre;
        // keep both in step.
        if(mouseX > field_22789 / 2 - 29 && mouseX < field_22789 / 2 + 80 && mouseY > field_22790 / 2 - 69 && mouseY < field_22790 / 2 - 12) {
            if(enchantableItem()) {
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));

                ClientPlayNetworking.send(new GetEnchantsC2SPacket());

            }
        }

        // Always defers to super, so the click also reaches slots whether or not a request was
        // sent.
        return super.method_25402(mouseX, mouseY, button);
    }

    public boolean enchantableItem() {
        // True when the stack is not the shared empty instance (compared by reference), is not
        // field_8529, and a new stack of its item passes method_7923; two specific items pass
        // regardless.
        return ((this.stack != class_1799.field_8037 && this.stack.method_7909() != class_1802.field_8529 && new class_1799(this.stack.method_7909()).method_7923())) || (this.stack.method_7909().equals(class_1802.field_8465)) || (this.stack.method_7909().equals(class_1802.field_8557));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background first, then super draws slots and items, then method_2380 draws slot tooltips
        // over them.
        this.method_25420(context, mouseX, mouseY, delta);

        super.method_25394(context, mouseX, mouseY, delta);

        method_2380(context, mouseX, mouseY);

        // Render the locked overlay if the slot holds no enchantable item
        if (!enchantableItem()) {
            // The overlay covers the same area as the click rectangle.
            context.method_25302(TEXTURE, field_22789 / 2 - 28, field_22790 / 2 - 69, 0, 166, 108, 57);
        }

        if (mouseX > field_22789 / 2 - 29 && mouseX < field_22789 / 2 + 80 && mouseY > field_22790 / 2 - 69 && mouseY < field_22790 / 2 - 12) {
            List<class_2561> tooltip = new ArrayList<>();

            if(!enchantableItem()) {
                tooltip.add(class_2561.method_43470("§cPlease insert an item."));
            } else {
                tooltip.add(class_2561.method_43470("Access enchantment tree"));
            }

            context.method_51434(this.field_22793, tooltip, mouseX, mouseY);
        }
    }

    private void drawBook(class_332 context, int x, int y, float delta) {
        // Partial-tick blend: with a delta of 0.5 and turning speeds of 0.6 and 0.8, openness is
        // 0.7.
        float bookOpenness = class_3532.method_16439(delta, this.pageTurningSpeed, this.nextPageTurningSpeed);
        float pageAngle = class_3532.method_16439(delta, this.pageAngle, this.nextPageAngle);

        class_308.method_34742();
        context.method_51448().method_22903();
        context.method_51448().method_46416(x + 33.0f, y + 31.0f, 100.0f);
        context.method_51448().method_22905(-40.0f, 40.0f, 40.0f);
        context.method_51448().method_22907(class_7833.field_40714.rotationDegrees(25.0f));
        // The offset shrinks to zero as the book opens; an openness of 1 gives no translation.
        context.method_51448().method_46416((1.0f - bookOpenness) * 0.2f, (1.0f - bookOpenness) * 0.1f, (1.0f - bookOpenness) * 0.25f);
        // An openness of 0 gives -180 degrees, and fully open gives -90.
        float bookAngle = -(1.0f - bookOpenness) * 90.0f - 90.0f;
        context.method_51448().method_22907(class_7833.field_40716.rotationDegrees(bookAngle));
        context.method_51448().method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        // Each page flap comes from the page angle shifted by a quarter or three quarters, then
        // scaled by 1.6, lowered by 0.3 and clamped to 0..1.
        float firstPage = class_3532.method_15363(class_3532.method_22450(pageAngle + 0.25f) * 1.6f - 0.3f, 0.0f, 1.0f);
        float secondPage = class_3532.method_15363(class_3532.method_22450(pageAngle + 0.75f) * 1.6f - 0.3f, 0.0f, 1.0f);
        this.bookModel.method_17073(0.0f, firstPage, secondPage, bookOpenness);
        class_4588 vertexConsumer = context.method_51450().getBuffer(this.bookModel.method_23500(BOOK_TEXTURE));
        this.bookModel.method_60879(context.method_51448(), vertexConsumer, 15728880, class_4608.field_21444);
        // Flushes buffered vertices before the matrix pop, so the book is drawn with its
        // transform.
        context.method_51452();
        context.method_51448().method_22909();
        class_308.method_24211();
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        doTick();
    }

    public void doTick() {
        // Slot 0 is the single input slot watched for changes.
        class_1799 itemStack = this.field_2797.method_7611(0).method_7677();
        if (!class_1799.method_7973(itemStack, this.stack)) {
            this.stack = itemStack;
            // Random walk of the target angle, repeated until it is more than 1 away from the
            // current angle, so a changed item always causes a visible flip.
            do {
                this.approximatePageAngle += this.random.method_43048(4) - this.random.method_43048(4);
            } while (this.nextPageAngle <= this.approximatePageAngle + 1.0f && this.nextPageAngle >= this.approximatePageAngle - 1.0f);
        }
        ++this.ticks;
        this.pageAngle = this.nextPageAngle;
        this.pageTurningSpeed = this.nextPageTurningSpeed;
        // Openness grows by 0.2 per tick up to 1, so the book opens fully within five ticks of
        // being closed.
        this.nextPageTurningSpeed += 0.2f;
        this.nextPageTurningSpeed = class_3532.method_15363(this.nextPageTurningSpeed, 0.0f, 1.0f);
        // Speed toward the target: a gap of 2 gives 0.8, which is clamped to 0.2; the current
        // speed then moves 90% of the way, from 0 to 0.18.
        float targetSpeed = (this.approximatePageAngle - this.nextPageAngle) * 0.4f;
        targetSpeed = class_3532.method_15363(targetSpeed, -0.2f, 0.2f);
        this.pageRotationSpeed += (targetSpeed - this.pageRotationSpeed) * 0.9f;
        this.nextPageAngle += this.pageRotationSpeed;
    }
}
