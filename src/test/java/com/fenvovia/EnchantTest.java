/*
 * Tests the buying path: clicks in the tree screen change the table on the server. Also tests the
 * server's refusals when an enchant packet is sent straight to it, the cost rule, and the codec of
 * the reply packet. Each test builds its own Session, whose static block runs both entrypoints
 * once per JVM.
 */
package com.fenvovia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvovia.network.EnchantC2SPacket;
import com.fenvovia.network.SendEnchantsS2CPacket;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class EnchantTest {
    @Test
    void serverChargesAnvilCostTimesLevelForEachLevelBought() {
        Session session = new Session();
        session.tree(15, session.sword(), 5, 7);
        // A node is 16 pixels square, at x 142+48*(level-1) and y 56+32*row. So (150,96) is row 1
        // level 1, smite I, and (198,96) is smite II.
        session.click(150, 96);
        session.click(198, 96);
        assertEquals(" minecraft:smite 2", session.table().method_5438(0).method_58657().toString());
        // Smite's anvil cost is 2, so level 1 costs 2 and level 2 costs 4, leaving 7-2-4 = 1.
        assertEquals(7 - 2 - 4, session.player.field_7520);
        // Each level bought takes one lapis: 5 - 2 = 3.
        assertEquals(3, session.table().method_5438(1).method_7947());
        assertTrue(session.client.log.contains("sound minecraft:block.enchantment_table.use at " + session.pos));
    }

    @Test
    void serverRefusesAndChangesNothing() {
        class_1799 book = new class_1799(class_1802.field_8529);
        // Each row breaks one rule. The rules: xp, lapis, a table level of 3 below mending's 4,
        // skipping smite I, unbreaking past its maximum of 3, a level under the one owned, a book
        // as the item, an unknown id.
        assertRefused(15, 0, 5, null, "minecraft.sharpness", 1);
        assertRefused(15, 30, 0, null, "minecraft.sharpness", 1);
        assertRefused(3, 30, 5, null, "minecraft.mending", 1);
        assertRefused(15, 30, 5, null, "minecraft.smite", 2);
        assertRefused(15, 30, 5, "unbreaking", "minecraft.unbreaking", 4);
        assertRefused(15, 30, 5, "unbreaking", "minecraft.unbreaking", 1);
        assertRefused(15, 30, 5, book, "minecraft.sharpness", 1);
        assertRefused(15, 30, 5, null, "minecraft.nothing", 1);
    }

    /** item: a plain sword (null), a sword with that enchantment at level 3 (a String), or the stack. */
    private static void assertRefused(int shelves, int xp, int lapis, Object item, String enchant, int level) {
        Session session = new Session();
        // The String form calls sword(item, 3), which puts that enchantment on at level 3.
        class_1799 stack = item instanceof class_1799 given ? given : item == null ? session.sword() : session.sword(item, 3);
        session.fill(shelves, stack, lapis, xp);
        // Both slots and the levels go into one string, so a change to any of them fails the
        // comparison.
        String before = session.table().method_5438(0) + " " + session.table().method_5438(1) + " " + session.player.field_7520;
        // The packet goes straight to the server, past the tree screen's own checks, so only the
        // server can refuse it.
        ClientPlayNetworking.send(new EnchantC2SPacket(enchant, level));
        assertEquals(before, session.table().method_5438(0) + " " + session.table().method_5438(1) + " " + session.player.field_7520, enchant + " " + level);
    }

    @Test
    void costIsAnvilCostTimesLevelAndTheTableLevelCapsAtFifteen() {
        SimpleEnchantment enchantment = new SimpleEnchantment("minecraft.mending", 1, 4);
        // Mending's anvil cost of 4 gives 4*3 = 12 xp for level 3 and 4*5 = 20 for level 5. The
        // required table level stops at 15.
        assertEquals(List.of(12, 12, 20, 15), List.of(enchantment.calculateXp(3), enchantment.calculateLevel(3), enchantment.calculateXp(5), enchantment.calculateLevel(5)));
    }

    @Test
    void whatTheServerWritesTheClientReadsBackWhole() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Encoding and decoding share one buffer, so decode reads back exactly the bytes just
        // written.
        SendEnchantsS2CPacket.CODEC.encode(buf, new SendEnchantsS2CPacket(30, 4, 15, class_2960.method_60656("diamond_sword"),
                List.of(new SimpleEnchantment("minecraft.smite", 5, 2), new SimpleEnchantment("minecraft.mending", 1, 4)), Map.of("minecraft.smite", 2)));
        SendEnchantsS2CPacket read = SendEnchantsS2CPacket.CODEC.decode(buf);
        assertEquals(List.of(30, 4, 15, class_2960.method_60656("diamond_sword"), Map.of("minecraft.smite", 2)),
                List.of(read.getPlayerXp(), read.getLapisAmount(), read.getTableLevel(), read.getItemId(), read.getCurrentEnchants()));
        // The list must come back in the same order, with each max level and anvil cost intact.
        assertEquals(List.of("minecraft.smite 5 2", "minecraft.mending 1 4"),
                read.getEnchants().stream().map(e -> e.getId() + " " + e.getMaxLevel() + " " + e.getAnvilCost()).toList());
    }
}
