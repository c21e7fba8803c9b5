/*
 * Tests the enchantment tree screen: how the table screen's panel opens it, what the server sends
 * it, how nodes and connectors are drawn and coloured, the tooltip reasons, panning, and buying a
 * level. Node positions come from Session.node. On a 320x240 screen a node is 16x16 at x
 * 142+48*(level-1) and y 56+32*row. The rows follow the server's order: sharpness, smite,
 * unbreaking, mending.
 */
package com.fenvovia;

import static com.fenvovia.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenvovia.screen.EnchantingTreeGui;
import com.fenvovia.screen.TestBlockScreen;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class TreeTest {
    private static final String TOOLTIP = "tooltip enchantment.minecraft.";

    @Test
    void clickingThePanelWithAnEnchantableItemAsksTheServer() {
        Session session = new Session();
        session.open(0);
        session.client.tick();
        // With no item in the table, clicking the panel leaves the table screen open.
        session.click(180, 80);
        assertInstanceOf(TestBlockScreen.class, session.client.field_1755);

        session.table().method_5447(0, new class_1799(class_1802.field_8802));
        session.client.tick();
        // (100,80) lies left of the panel, so the screen stays.
        session.click(100, 80);
        assertInstanceOf(TestBlockScreen.class, session.client.field_1755);
        session.click(180, 80);
        // Entries 1 and 2 of the client log are the click sound, then the tree screen opening.
        assertEquals(List.of("sound minecraft:ui.button.click", "screen EnchantingTreeGui"), session.client.log.subList(1, 3));
    }

    @Test
    void serverAnswersWithThePlayerTheTableAndTheItem() {
        Session session = new Session();
        EnchantingTreeGui tree = session.tree(7, session.sword("sharpness", 2), 5, 12);
        // The server sends the player's levels, the table's lapis, a table level equal to the
        // seven bookshelves placed, and the item's enchantments keyed by dotted id.
        assertEquals(List.of(12, 5, 7, Map.of("minecraft.sharpness", 2)), List.of(tree.playerXp, tree.lapisAmount, tree.tableLevel, tree.currentEnchants));
        // Each enchantment comes with its max level and anvil cost.
        assertEquals(List.of("minecraft.sharpness 5 1", "minecraft.smite 5 2", "minecraft.unbreaking 3 2", "minecraft.mending 1 4"),
                tree.enchants.stream().map(e -> e.getId() + " " + e.getMaxLevel() + " " + e.getAnvilCost()).toList());
        assertTrue(session.render(0, 0).contains("item minecraft:diamond_sword at 88,120"));
    }

    @Test
    void treeHasOwnedNodesTheNextLevelAndConnectors() {
        Session session = new Session();
        // Sharpness is owned at its maximum of 5 and smite at 2; unbreaking and mending not at
        // all.
        session.tree(15, session.sword("sharpness", 5, "smite", 2), 5, 30);
        // From this one render: nodes 48 apart and 16 wide leave 32-pixel links. Sharpness's five
        // nodes give 4 and smite's three give 2, 6 in all. The 20x4 pieces follow smite and
        // unbreaking, which have levels left.
        List<String> lines = session.render(0, 0);
        // Row 0 is sharpness; every level is owned.
        for (int level = 1; level <= 5; level++) {
            assertTrue(lines.contains(node(0, level, UNLOCKED)));
        }
        // Smite's owned level 2 is unlocked and level 3 buyable; unbreaking and mending are
        // buyable at level 1. Nothing is drawn at x 382 = 142+48*5, where a sixth sharpness node
        // would be.
        assertEquals(List.of(true, true, true, true, true), List.of(lines.contains(node(1, 2, UNLOCKED)), lines.contains(node(1, 3, BUYABLE)),
                lines.contains(node(2, 1, BUYABLE)), lines.contains(node(3, 1, BUYABLE)), lines.stream().noneMatch(l -> l.contains(" at 382,56 "))));
        // Sharpness at its max loses the connector after its last node; single-level mending gets none.
        assertEquals(List.of(6L, 2L, 3L), List.of(count(lines, "size 32x4"), count(lines, "size 20x4"), count(lines, "size 4x16")));
    }

    @Test
    void nodeStatesFollowXpLapisAndTableLevel() {
        Session session = new Session();
        EnchantingTreeGui tree = session.tree(15, session.sword(), 1, 1);
        List<String> lines = session.render(0, 0);
        assertTrue(lines.contains(node(0, 1, BUYABLE)));
        assertTrue(lines.contains(node(1, 1, LOCKED)));

        // Each triple zeroes one of xp, lapis and table level in turn. initFrame rebuilds the
        // nodes from the changed fields.
        for (int[] state : new int[][] {{0, 1, 15}, {30, 0, 15}, {30, 1, 0}}) {
            tree.playerXp = state[0];
            tree.lapisAmount = state[1];
            tree.tableLevel = state[2];
            tree.initFrame();
            assertTrue(session.render(0, 0).contains(node(0, 1, LOCKED)));
        }
    }

    @Test
    void nodeTooltipsGiveTheFirstReason() {
        Session session = new Session();
        // Three bookshelves give a table level of 3, below mending's 4.
        EnchantingTreeGui tree = session.tree(3, session.sword("smite", 1), 1, 1);
        assertTrue(session.render(150, 96).contains(TOOLTIP + "smite enchantment.level.1 | §2Enchantment unlocked"));
        assertTrue(session.render(150, 64).contains(TOOLTIP + "sharpness enchantment.level.1 | §fCost: 1 levels."));
        assertTrue(session.render(150, 128).contains(TOOLTIP + "unbreaking enchantment.level.1 | §cCost: 2 levels."));
        assertTrue(session.render(150, 160).contains(TOOLTIP + "mending enchantment.level.1 | §cYour enchanting table is too low level."));
        // With zero lapis, mending keeps the table-level reason, but unbreaking moves from cost to
        // lapis. So the checks run table level, then lapis, then xp.
        tree.lapisAmount = 0;
        assertTrue(session.render(150, 160).contains(TOOLTIP + "mending enchantment.level.1 | §cYour enchanting table is too low level."));
        assertTrue(session.render(150, 128).contains(TOOLTIP + "unbreaking enchantment.level.1 | §cYou need more lapis."));
    }

    @Test
    void panningMovesTheNodesAndClicksFollowThem() {
        Session session = new Session();
        EnchantingTreeGui tree = session.tree(15, session.sword(), 5, 30);
        session.click(100, 180);
        tree.method_25403(120, 190, 0, 20, 10);
        assertTrue(session.render(0, 0).contains(node(0, 1, BUYABLE).replace("142,56", "162,66")));
        // The pan stays after the button is released.
        tree.method_25406(120, 190, 0);
        assertTrue(session.render(0, 0).contains(node(0, 1, BUYABLE).replace("142,56", "162,66")));

        // The old spot is no longer a node, so nothing is bought.
        session.click(150, 64);
        assertTrue(session.table().method_5438(0).method_58657().method_57534().isEmpty());
        // Inside the moved node, which spans 162..178 by 66..82.
        session.click(170, 74);
        assertEquals(" minecraft:sharpness 1", session.table().method_5438(0).method_58657().toString());

        // Dragged below the visible frame, still inside the widget, a node cannot be clicked.
        session.click(100, 180);
        tree.method_25403(100, 210, 0, 0, 30);
        tree.method_25406(100, 210, 0);
        session.click(170, 200);
        assertEquals(30 - 1, session.player.field_7520);
    }

    @Test
    void buyingALevelUpdatesTheScreenAtOnce() {
        Session session = new Session();
        EnchantingTreeGui tree = session.tree(15, session.sword(), 5, 30);
        session.click(150, 96);
        assertEquals(List.of(28, 4, Map.of("minecraft.smite", 1)), List.of(tree.playerXp, tree.lapisAmount, tree.currentEnchants));
        List<String> lines = session.render(0, 0);
        assertTrue(lines.contains(node(1, 1, UNLOCKED)));
        assertTrue(lines.contains(node(1, 2, BUYABLE)));
    }

    /**
     * Counts the drawn lines that contain the given text, such as a size.
     */
    private static long count(List<String> lines, String part) {
        return lines.stream().filter(line -> line.contains(part)).count();
    }
}
