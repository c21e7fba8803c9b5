package com.fenvovia;

import com.fenvovia.block.TestBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1059;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_557;
import net.minecraft.class_5602;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class CustomEnchantingTableRenderer implements class_827<TestBlockEntity> {
    public static final class_4730 BOOK_TEXTURE = new class_4730(class_1059.field_5275, class_2960.method_60656("entity/enchanting_table_book"));
    private final class_557 book;

    public CustomEnchantingTableRenderer(class_5614.class_5615 ctx) {
        this.book = new class_557(ctx.method_32140(class_5602.field_27685));
    }

    @Override
    public void method_3569(TestBlockEntity enchantingTableBlockEntity, float f, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i, int j) {
        matrixStack.method_22903();
        matrixStack.method_46416(0.5F, 0.75F, 0.5F);
        // g is the tick count plus the partial tick, so the bobbing and page flutter move smoothly
        // between ticks; for example, ticks 40 and f 0.25 give 40.25.
        float g = (float)enchantingTableBlockEntity.ticks + f;
        matrixStack.method_46416(0.0F, 0.1F + class_3532.method_15374(g * 0.1F) * 0.01F, 0.0F);

        // Wrap the rotation delta into [-PI, PI)
        float h;
        // Without wrapping, interpolating across the ±PI seam would spin the book the long way;
        // for example, going from 3.0 to -3.0 gives -6.0, which wraps to about 0.28.
        for(h = enchantingTableBlockEntity.bookRotation - enchantingTableBlockEntity.lastBookRotation; h >= 3.1415927F; h -= 6.2831855F) {
        }

        while(h < -3.1415927F) {
            h += 6.2831855F;
        }

        // Interpolates from lastBookRotation by the fraction f of the wrapped delta.
        float j2 = enchantingTableBlockEntity.lastBookRotation + h * f;
        matrixStack.method_22907(class_7833.field_40716.rotation(-j2));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(80.0F));
        float k = class_3532.method_16439(f, enchantingTableBlockEntity.pageAngle, enchantingTableBlockEntity.nextPageAngle);
        // k is shifted by 0.25 for one page and 0.75 for the other, half a cycle apart, then
        // scaled by 1.6 and lowered by 0.3; both results are clamped to 0..1 below.
        float l = class_3532.method_22450(k + 0.25F) * 1.6F - 0.3F;
        float m = class_3532.method_22450(k + 0.75F) * 1.6F - 0.3F;
        float n = class_3532.method_16439(f, enchantingTableBlockEntity.pageTurningSpeed, enchantingTableBlockEntity.nextPageTurningSpeed);
        this.book.method_17073(g, class_3532.method_15363(l, 0.0F, 1.0F), class_3532.method_15363(m, 0.0F, 1.0F), n);
        class_4588 vertexConsumer = BOOK_TEXTURE.method_24145(vertexConsumerProvider, class_1921::method_23572);
        this.book.method_24184(matrixStack, vertexConsumer, i, j, -1);
        matrixStack.method_22909();
    }

}
