// Stand-in for the game (Minecraft 1.21.1), not the mod: the integrated server of a single-player session.
package net.minecraft.server;

import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public class MinecraftServer {
    public final class_1937 world = new class_1937(false);
    public final class_3222 player;
    private final class_5455 registryManager;

    public MinecraftServer(UUID playerUuid) {
        player = new class_3222(world, playerUuid);
        // Enchantments are data of the server; a few like the vanilla ones (max level, anvil cost).
        class_2378<class_1887> enchantments = new class_2378<>(null);
        Predicate<class_1799> sword = stack -> stack.method_31574(class_1802.field_8802);
        // In the stand-in only damageable items stack to one.
        Predicate<class_1799> damageable = stack -> stack.method_7914() == 1;
        enchant(enchantments, "sharpness", new class_1887(5, 1, sword));
        enchant(enchantments, "smite", new class_1887(5, 2, sword));
        enchant(enchantments, "unbreaking", new class_1887(3, 2, damageable));
        enchant(enchantments, "mending", new class_1887(1, 4, damageable));
        registryManager = new class_5455(Map.of(class_7924.field_41265, enchantments));
    }

    private static void enchant(class_2378<class_1887> registry, String id, class_1887 enchantment) {
        class_2378.method_10230(registry, class_2960.method_60656(id), enchantment);
    }

    public class_5455 method_30611() {
        return registryManager;
    }

    // The host's part: one tick runs the world, closes on both sides a handler the player may no longer
    // use, and sends the open handler's slots to the client.
    public void tick() {
        world.tick();
        if (player.field_7512 != null && !player.field_7512.method_7597(player)) {
            player.field_7512 = null;
            class_310.method_1551().field_1724.field_7512 = null;
            class_310.method_1551().method_1507(null);
        }
        if (player.field_7512 != null) {
            player.field_7512.method_7623();
        }
    }
}
