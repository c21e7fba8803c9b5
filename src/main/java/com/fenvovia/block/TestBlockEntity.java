package com.fenvovia.block;

import com.fenvovia.EnchantingTree;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3908;

/**
 * The table's two-slot inventory (slot 0 the item, slot 1 the lapis), the factory of its screen
 * handler, and the state of the floating book that CustomEnchantingTableRenderer draws.
 */
public class TestBlockEntity extends class_2586 implements class_1263, class_3908 {
    private final class_1277 inventory = new class_1277(2);
    public int ticks;
    public float bookRotation;
    public float lastBookRotation;
    public float nextPageAngle;
    public float pageAngle;
    public float approximatePageAngle;
    public float pageRotationSpeed;
    public float nextPageTurningSpeed;
    public float pageTurningSpeed;

    public TestBlockEntity(class_2338 pos, class_2680 state) {
        super(EnchantingTree.TEST_BLOCK_ENTITY, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TestBlockEntity table) {
        // Previous values are saved before advancing so the renderer can interpolate between them.
        table.lastBookRotation = table.bookRotation;
        table.pageAngle = table.nextPageAngle;
        table.pageTurningSpeed = table.nextPageTurningSpeed;
        ++table.ticks;

        double x = pos.method_10263() + 0.5;
        double z = pos.method_10260() + 0.5;
        class_1657 player = world.method_18459(x, pos.method_10264() + 0.5, z, 3.0, false);
        if (player != null) {
            // The book opens and turns 40% of the way toward the player each tick, the short way
            // round, and now and then aims at another page.
            float turn = (float) class_3532.method_15349(player.method_23321() - z, player.method_23317() - x) - table.bookRotation;
            while (turn >= 3.1415927F) {
                turn -= 6.2831855F;
            }
            while (turn < -3.1415927F) {
                turn += 6.2831855F;
            }
            table.bookRotation += turn * 0.4F;
            table.nextPageTurningSpeed += 0.1F;
            if (world.field_9229.method_43048(40) == 0) {
                table.approximatePageAngle += world.field_9229.method_43048(4) - world.field_9229.method_43048(4);
            }
        } else {
            // With nobody near, the book closes.
            table.nextPageTurningSpeed -= 0.1F;
        }
        table.nextPageTurningSpeed = class_3532.method_15363(table.nextPageTurningSpeed, 0.0F, 1.0F);

        // As in TestBlockScreen.doTick: the page speed moves 90% of the way toward 0.4 of the gap,
        // clamped to ±0.2.
        float targetSpeed = class_3532.method_15363((table.approximatePageAngle - table.nextPageAngle) * 0.4F, -0.2F, 0.2F);
        table.pageRotationSpeed += (targetSpeed - table.pageRotationSpeed) * 0.9F;
        table.nextPageAngle += table.pageRotationSpeed;
    }

    @Override
    public int method_5439() {
        return inventory.method_5439();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.method_5438(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.method_5447(slot, stack);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Usable while this is still the table at its spot and the player is within 8 blocks of its centre.
        class_2338 pos = this.method_11016();
        return this.method_10997().method_8321(pos) == this && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Enchant");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new TestBlockScreenHandler(syncId, playerInventory, this);
    }
}
