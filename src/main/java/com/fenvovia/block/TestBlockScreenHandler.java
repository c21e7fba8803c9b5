/*
 * Builds the table's menu from two slots over a two-entry inventory: slot 0 holds one item and
 * slot 1 takes lapis only. After them come the player's 27 main inventory slots as menu indices 2
 * to 28 and the 9 hotbar slots as 29 to 37. Shift-clicks are routed between those ranges by
 * method_7601, and getLapisCount reads entry 1 of the backing inventory.
 */
package com.fenvovia.block;

import com.fenvovia.EnchantingTree;
import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;

public class TestBlockScreenHandler extends class_1703 {
    private class_1263 inventory;
    final static class_2960 EMPTY_LAPIS_SLOT_TEXTURE = class_2960.method_60656("item/empty_slot_lapis_lazuli");


    /**
     * Used where no table inventory is passed, as through the TestBlockScreenHandler::new factory
     * in EnchantingTree; it supplies a fresh two-entry class_1277, matching the two custom slots.
     */
    public TestBlockScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(2));
    }

    public TestBlockScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(EnchantingTree.TEST_SCREEN_HANDLER, syncId);
        method_17359(inventory, 2); // Two slots for gui, one item one lapis
        this.inventory = inventory;
        inventory.method_5435(playerInventory.field_7546);
        // Item slot
        this.method_7621(new class_1735(inventory, 0, 15, 47) {
            // Because this limit is 1, the quick-move branch for other items splits off a single
            // item before placing it in this slot.
            public int method_7675() {
                return 1;
            }
        });
        // Lapis slot
        this.method_7621(new class_1735(inventory, 1, 35, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8759);
            }
            @Override
            public Pair<class_2960, class_2960> method_7679() {
                return Pair.of(class_1723.field_21668, EMPTY_LAPIS_SLOT_TEXTURE);
            }
        });
        // PlayerInventory slots
        int row;
        int column;
        for (row = 0; row < 3; ++row) {
            for (column = 0; column < 9; ++column) {
                // Adding 9 skips the hotbar indices 0 to 8; for example, row 1 and column 4 give
                // inventory index 22 at x 80, y 102.
                this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Player HOTBAR slots
        for (column = 0; column < 9; ++column) {
            this.method_7621(new class_1735(playerInventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 original = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            original = slotStack.method_7972();
            // Slots 0 and 1 send their stack into the range 2 to 38, which covers all 36 player
            // slots, while lapis from the player goes only into the range 1 to 2, which is the
            // lapis slot.
            if (slotIndex == 0) {
                // If in the table
                if (!this.method_7616(slotStack, 2, 38, true))
                    return class_1799.field_8037;
            } else
                if (slotIndex == 1) {
                // lapis
                if (!this.method_7616(slotStack, 2, 38, true))
                    return class_1799.field_8037;
            } else
                if (slotStack.method_31574(class_1802.field_8759)) {
                if (!this.method_7616(slotStack, 1, 2, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Any other stack can enter only slot 0, and only when slot 0 has no stack and
                // accepts this one. One item is split off and the source shrinks by one, so a
                // stack of 10 leaves 9 behind.
                if(this.field_7761.get(0).method_7681() || !this.field_7761.get(0).method_7680(slotStack))
                    return class_1799.field_8037;
                class_1799 single = slotStack.method_46651(1);
                slotStack.method_7934(1);
                this.field_7761.get(0).method_53512(single);
            }
            if (slotStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An unchanged count means nothing moved, so the empty result reports that no transfer
            // happened.
            if (slotStack.method_7947() == original.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, slotStack);
        }
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The backing inventory decides; the table's is usable only near it while it stands.
        return this.inventory.method_5443(player);
    }

    public int getLapisCount() {
        class_1799 stack = this.inventory.method_5438(1);

        // An empty slot reports 0 instead of the count of its empty stack.
        return stack.method_7960() ? 0 : stack.method_7947();
    }
}
