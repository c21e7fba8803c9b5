/*
 * Tests the table block and its entity. Using the table records it for the player and opens a
 * handler on each side. Also covers what its two slots accept, how shift-clicks move stacks, the
 * table screen's locked and unlocked states, and the book that is animated only in the client
 * world. Each test starts a fresh Session with the table at (0,64,0); open puts the player at
 * (0.5,64,2.5).
 */
package com.fenvovia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvovia.block.TestBlockEntity;
import com.fenvovia.block.TestBlockScreenHandler;
import com.fenvovia.screen.TestBlockScreen;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5616;

import org.junit.jupiter.api.Test;

class TableTest {
    /**
     * Start of every draw line for the table screen's texture.
     */
    private static final String GUI = "texture enchantingtree:textures/gui/enchantment_gui.png at ";

    @Test
    void usingTheTableRecordsItAndOpensItsScreenOnBothSides() {
        Session session = new Session();
        TestBlockScreen screen = session.open(0);
        // The entry is keyed by the player's UUID; the packets find the table through it.
        assertEquals(session.pos, EnchantingTree.playerTables.get(session.player.method_5667()));
        TestBlockScreenHandler handler = (TestBlockScreenHandler) session.player.field_7512;
        session.table().method_5447(1, new class_1799(class_1802.field_8759, 3));
        // The handler reads the lapis count from the table's own inventory, so a change made on
        // the entity shows at once.
        assertEquals(3, handler.getLapisCount());
        assertNotNull(screen);
        // Client and server each hold their own handler for the same screen.
        assertNotSame(handler, session.client.field_1724.field_7512);

        // Walking away, or the table being broken, closes the screen on both sides.
        session.player.method_5814(0.5, 64.0, 12.5);
        // Here the squared distance to the table's centre is 12² + 0.5² = 144.25. That is above
        // the 64 allowed by method_5443, so the tick closes the handler and the screen. At the
        // start it was 2² + 0.5² = 4.25.
        session.client.tick();
        assertNull(session.player.field_7512);
        assertNull(session.client.field_1755);
        session.open(0);
        // Replacing the block at the table's spot must close both handlers at the next tick.
        // method_5443 requires the entity still be the one at its position.
        session.world.method_8501(session.pos, class_2246.field_10124.method_9564());
        session.client.tick();
        assertNull(session.player.field_7512);
        assertNull(session.client.field_1724.field_7512);
    }

    @Test
    void slotsTakeWhatTheyShouldAndShiftClicksMoveItBetweenTableAndInventory() {
        Session session = new Session();
        session.open(0);
        TestBlockScreenHandler handler = (TestBlockScreenHandler) session.player.field_7512;
        class_1661 inventory = session.player.method_31548();
        TestBlockEntity table = session.table();

        // The item slot takes one item, the lapis slot lapis only.
        assertEquals(2, handler.method_7611(0).method_7993(new class_1799(class_1802.field_8529, 3)).method_7947());
        // The lapis slot hands the sword back whole and stays empty.
        assertEquals(1, handler.method_7611(1).method_7993(new class_1799(class_1802.field_8802)).method_7947());
        assertTrue(table.method_5438(1).method_7960());

        // Table to inventory: the book merges back into the inventory's books (inventory 9 is slot 2).
        inventory.method_5447(9, new class_1799(class_1802.field_8529, 2));
        // Handler slots 0 and 1 are the table's. Inventory 9 to 35 follow as handler slots 2 to
        // 28, and the hotbar 0 to 8 as slots 29 to 37.
        handler.method_7593(0, 0, class_1713.field_7794, session.player);
        assertTrue(table.method_5438(0).method_7960());
        assertEquals(3, inventory.method_5438(9).method_7947());

        // Lapis goes to the lapis slot only; another item, one of it, to the empty item slot and no further.
        inventory.method_5447(10, new class_1799(class_1802.field_8759, 5));
        // Handler slot 3 is inventory 10, the five lapis.
        handler.method_7593(3, 0, class_1713.field_7794, session.player);
        handler.method_7593(2, 0, class_1713.field_7794, session.player);
        // The second shift-click finds the item slot full, so inventory 9 keeps 3 - 1 = 2 books.
        handler.method_7593(2, 0, class_1713.field_7794, session.player);
        assertEquals(5, table.method_5438(1).method_7947());
        assertEquals(1, table.method_5438(0).method_7947());
        assertEquals(2, inventory.method_5438(9).method_7947());

        // The lapis goes back, filling the inventory from the hotbar's end (inventory 8 is slot 37).
        handler.method_7593(1, 0, class_1713.field_7794, session.player);
        assertTrue(table.method_5438(1).method_7960());
        assertEquals(5, inventory.method_5438(8).method_7947());
    }

    @Test
    void tableScreenIsLockedUntilAnEnchantableItemTurnsTheBook() {
        Session session = new Session();
        TestBlockScreen screen = session.open(0);
        // One tick lets the screen update its book before the first render.
        session.client.tick();
        List<String> lines = session.render(180, 80);
        // On the 320x240 screen the 176x166 background is centred: (320-176)/2 = 72 and
        // (240-166)/2 = 37.
        assertTrue(lines.contains(GUI + "72,37 from 0,0 size 176x166"));
        // This overlay covers the panel while no enchantable item is in the table.
        assertTrue(lines.contains(GUI + "132,51 from 0,166 size 108x57"));
        assertTrue(lines.contains("tooltip §cPlease insert an item."));
        // Without an item the book's page angle stays at zero.
        assertEquals(0.0F, screen.nextPageAngle);

        session.table().method_5447(0, new class_1799(class_1802.field_8802));
        session.client.tick();
        // With a sword in the table, one tick is enough to turn the pages.
        assertNotEquals(0.0F, screen.nextPageAngle);
        lines = session.render(180, 80);
        assertFalse(lines.contains(GUI + "132,51 from 0,166 size 108x57"));
        assertTrue(lines.contains("tooltip Access enchantment tree"));
    }

    @Test
    void clientWorldAnimatesTheBookThatTheRendererDraws() {
        Session session = new Session();
        // The block goes into both worlds, but only the client world's entity gets a ticker from
        // method_31645.
        session.client.world.method_8501(session.pos, EnchantingTree.TEST_BLOCK.method_9564());
        session.world.method_8501(session.pos, EnchantingTree.TEST_BLOCK.method_9564());
        TestBlockEntity book = (TestBlockEntity) session.client.world.method_8321(session.pos);
        session.client.field_1724.method_5814(0.5, 64.5, 2.5);
        session.client.tick();
        session.client.tick();
        // The player is 2 blocks from the centre, within the 3-block reach. So each of the two
        // ticks adds 0.1 to the page turning speed.
        assertEquals(2, book.ticks);
        assertEquals(0.2F, book.nextPageTurningSpeed, 1e-6);
        // The book turns 40% of the remaining angle each tick. If the angle toward a player along
        // +z is π/2, that is about 0.63 after one tick and 1.01 after two: positive, rising and
        // still short of π/2.
        assertTrue(book.lastBookRotation > 0 && book.bookRotation > book.lastBookRotation && book.bookRotation < Math.PI / 2);
        // The server world's table has no ticker, so its count stays at zero.
        assertEquals(0, session.table().ticks);

        session.client.field_1724.method_5814(10, 64, 10);
        session.client.tick();
        // At (10,64,10) no player is within 3 blocks, so the speed drops by 0.1 to 0.1.
        assertEquals(0.1F, book.nextPageTurningSpeed, 1e-6);
        class_4587 matrices = new class_4587();
        class_5616.render(book, 0.5F, matrices, layer -> new class_4588() { });
        // Rendering the animated book must also leave the matrix stack passing method_22911.
        assertTrue(matrices.method_22911());
    }
}
