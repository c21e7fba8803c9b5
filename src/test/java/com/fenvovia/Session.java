package com.fenvovia;

import com.fenvovia.block.TestBlockEntity;
import com.fenvovia.screen.EnchantingTreeGui;
import com.fenvovia.screen.TestBlockScreen;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_7924;

/** A new single-player session of the stand-in host; the mod is loaded once per JVM, as the loader does. */
class Session {
    static {
        new EnchantingTree().onInitialize();
        new EnchantingTreeClient().onInitializeClient();
    }

    final class_310 client = new class_310();
    final class_1937 world = client.server.world;
    final class_3222 player = client.server.player;
    final class_2338 pos = new class_2338(0, 64, 0);

    /** Places the mod's table with this many bookshelves powering it, and uses it. */
    TestBlockScreen open(int shelves) {
        for (class_2338 offset : class_2331.field_36535.subList(0, shelves)) {
            world.method_8501(pos.method_10069(offset.x(), offset.y(), offset.z()), class_2246.field_10504.method_9564());
        }
        world.method_8501(pos, EnchantingTree.TEST_BLOCK.method_9564());
        player.method_5814(0.5, 64.0, 2.5);
        world.use(player, pos);
        return (TestBlockScreen) client.field_1755;
    }

    TestBlockEntity table() {
        return (TestBlockEntity) world.method_8321(pos);
    }

    void fill(int shelves, class_1799 item, int lapis, int xp) {
        open(shelves);
        table().method_5447(0, item);
        table().method_5447(1, new class_1799(class_1802.field_8759, lapis));
        player.field_7520 = xp;
        client.tick();
    }

    /** Fills the table, then clicks the table screen's panel to ask for the tree. */
    EnchantingTreeGui tree(int shelves, class_1799 item, int lapis, int xp) {
        fill(shelves, item, lapis, xp);
        click(180, 80);
        return (EnchantingTreeGui) client.field_1755;
    }

    /** A diamond sword with these enchantments of the server's registry: id, level, id, level... */
    class_1799 sword(Object... enchantments) {
        class_1799 sword = new class_1799(class_1802.field_8802);
        class_2378<class_1887> registry = client.server.method_30611().method_30530(class_7924.field_41265);
        for (int i = 0; i < enchantments.length; i += 2) {
            sword.method_7978(registry.method_47983(registry.method_10223(class_2960.method_60656((String) enchantments[i]))), (Integer) enchantments[i + 1]);
        }
        return sword;
    }

    void click(int x, int y) {
        client.field_1755.method_25402(x, y, 0);
    }

    List<String> render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, mouseX, mouseY, 0.0F);
        return context.lines;
    }

    /** On a 320x240 screen with four rows, a node of the tree before any pan. */
    static String node(int row, int level, int state) {
        return "texture enchantingtree:textures/gui/enchantment_tree.png at " + (142 + 48 * (level - 1)) + "," + (56 + 32 * row) + " from 0," + state + " size 16x16";
    }

    static final int UNLOCKED = 172;
    static final int BUYABLE = 188;
    static final int LOCKED = 204;
}
