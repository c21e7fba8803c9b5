package com.fenvovia.block;

import com.fenvovia.EnchantingTree;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The mod's enchanting table. Using it on the server records it as the player's table and opens its
 * screen; on the client its ticker animates the floating book.
 */
public class TestBlock extends class_2248 implements class_2343 {
    public TestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TestBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof TestBlockEntity table) {
            // GetEnchantsC2SPacket and EnchantC2SPacket find the table through this entry.
            EnchantingTree.playerTables.put(player.method_5667(), pos);
            player.method_17355(table);
        }
        return class_1269.field_5812;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the client animates the book.
        if (!world.field_9236 || type != EnchantingTree.TEST_BLOCK_ENTITY) {
            return null;
        }
        return (class_5558<T>) (class_5558<TestBlockEntity>) TestBlockEntity::tick;
    }
}
