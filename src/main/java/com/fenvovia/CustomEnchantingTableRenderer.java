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
    public void method_3569(TestBlockEntity enchantingTableBlockEntity, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, int overlay) {
        matrixStack.method_22903();
        matrixStack.method_46416(0.5F, 0.75F, 0.5F);
        // time is the tick count plus the partial tick, so the bobbing and page flutter move smoothly
        // between ticks; for example, ticks 40 and tickDelta 0.25 give 40.25.
        float time = enchantingTableBlockEntity.ticks + tickDelta;
        matrixStack.method_46416(0.0F, 0.1F + class_3532.method_15374(time * 0.1F) * 0.01F, 0.0F);

        // Wrap the rotation delta into [-PI, PI)
        float rotationDelta;
        // Without wrapping, interpolating across the ±PI seam would spin the book the long way;
        // for example, going from 3.0 to -3.0 gives -6.0, which wraps to about 0.28.
        for(rotationDelta = enchantingTableBlockEntity.bookRotation - enchantingTableBlockEntity.lastBookRotation; rotationDelta >= 3.1415927F; rotationDelta -= 6.2831855F) {
        }

        while(rotationDelta < -3.1415927F) {
            rotationDelta += 6.2831855F;
        }

        // Interpolates from lastBookRotation by the fraction tickDelta of the wrapped delta.
        float bookRotation = enchantingTableBlockEntity.lastBookRotation + rotationDelta * tickDelta;
        matrixStack.method_22907(class_7833.field_40716.rotation(-bookRotation));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(80.0F));
        float pageAngle = class_3532.method_16439(tickDelta, enchantingTableBlockEntity.pageAngle, enchantingTableBlockEntity.nextPageAngle);
        // pageAngle is shifted by 0.25 for one page and 0.75 for the other, half a cycle apart, then
        // scaled by 1.6 and lowered by 0.3; both results are clamped to 0..1 below.
        float firstPage = class_3532.method_22450(pageAngle + 0.25F) * 1.6F - 0.3F;
        float secondPage = class_3532.method_22450(pageAngle + 0.75F) * 1.6F - 0.3F;
        float bookOpenness = class_3532.method_16439(tickDelta, enchantingTableBlockEntity.pageTurningSpeed, enchantingTableBlockEntity.nextPageTurningSpeed);
        this.book.method_17073(time, class_3532.method_15363(firstPage, 0.0F, 1.0F), class_3532.method_15363(secondPage, 0.0F, 1.0F), bookOpenness);
        class_4588 vertexConsumer = BOOK_TEXTURE.method_24145(vertexConsumerProvider, class_1921::method_23572);
        this.book.method_24184(matrixStack, vertexConsumer, light, overlay, -1);
        matrixStack.method_22909();
    }

}
