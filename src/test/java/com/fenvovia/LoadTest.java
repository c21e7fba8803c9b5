/*
 * Checks what the mod's entrypoints register. The table's block, item, block entity type and
 * screen handler must sit under one id. The common side must register the three payload types and
 * the server receivers; the client side must register the screen, the receiver and the renderer.
 * The last test loads another copy of the game and mod through Launcher.boot(). In that copy it
 * places a vanilla table in the server world and in the client world and compares them.
 */
package com.fenvovia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenvovia.block.TestBlockEntity;
import com.fenvovia.network.EnchantC2SPacket;
import com.fenvovia.network.GetEnchantsC2SPacket;
import com.fenvovia.network.SendEnchantsS2CPacket;
import com.fenvovia.screen.EnchantingTreeGui;
import com.fenvovia.screen.TestBlockScreen;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.class_8710;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * The single id under which all four registry entries must be found.
     */
    private static final class_2960 ID = class_2960.method_60655("enchantingtree", "custom_enchanting_table");

    @Test
    void commonEntrypointRegistersTheTableThePayloadsAndTheServerReceivers() {
        // Constructing a Session makes sure both entrypoints have run, through its static block.
        new Session();
        assertSame(EnchantingTree.TEST_BLOCK, class_7923.field_41175.method_10223(ID));
        assertSame(EnchantingTree.TEST_BLOCK_ITEM, class_7923.field_41178.method_10223(ID));
        assertSame(EnchantingTree.TEST_BLOCK_ENTITY, class_7923.field_41181.method_10223(ID));
        assertSame(EnchantingTree.TEST_SCREEN_HANDLER, class_7923.field_41187.method_10223(ID));
        // Each payload id must have a codec in the registry for its direction.
        assertNotNull(PayloadTypeRegistry.playC2S().codec(GetEnchantsC2SPacket.ID));
        assertNotNull(PayloadTypeRegistry.playC2S().codec(EnchantC2SPacket.ID));
        assertNotNull(PayloadTypeRegistry.playS2C().codec(SendEnchantsS2CPacket.ID));
        // Taken ids are refused a second receiver; an id without a payload type is refused outright.
        assertFalse(ServerPlayNetworking.registerGlobalReceiver(GetEnchantsC2SPacket.ID, (payload, context) -> { }));
        assertFalse(ServerPlayNetworking.registerGlobalReceiver(EnchantC2SPacket.ID, (payload, context) -> { }));
        assertThrows(IllegalArgumentException.class, () -> ServerPlayNetworking.registerGlobalReceiver(
                new class_8710.class_9154<>(class_2960.method_60655("enchantingtree", "unknown")), (payload, context) -> { }));
    }

    @Test
    void clientEntrypointRegistersTheScreenTheReceiverAndTheRenderer() {
        Session session = new Session();
        // Opening a screen of the mod's handler type yields TestBlockScreen only if the client
        // registered its screen factory.
        class_3929.method_17541(EnchantingTree.TEST_SCREEN_HANDLER, session.client, 1, class_2561.method_43470("Enchant"));
        assertInstanceOf(TestBlockScreen.class, session.client.field_1755);

        // A reply sent to the server player reaches the client. The client's receiver then
        // replaces the table screen with the tree screen.
        ServerPlayNetworking.send(session.player, new SendEnchantsS2CPacket(3, 2, 1, class_2960.method_60656("diamond_sword"), List.of(), Map.of()));
        assertInstanceOf(EnchantingTreeGui.class, session.client.field_1755);

        class_4587 matrices = new class_4587();
        // A fresh entity and a vertex consumer that draws nothing are enough to run the registered
        // renderer. The matrix stack must pass method_22911 afterwards.
        class_5616.render(new TestBlockEntity(session.pos, EnchantingTree.TEST_BLOCK.method_9564()), 0.5F, matrices, layer -> new class_4588() { });
        assertTrue(matrices.method_22911());
    }

    /** Job 3, through the stand-in loader: the game and the mod live in its class loader, with the real mixin. */
    @Test
    void placingAVanillaTableOnTheServerGivesTheModsTable() throws Exception {
        // Loading PlaceTables by name in the booted class loader runs it against that loader's
        // copy of the game and mod. Only the platform's Supplier interface is shared between the
        // loaders, so the result is read through a Supplier cast, not a PlaceTables one.
        Class<?> place = Class.forName(PlaceTables.class.getName(), true, Launcher.boot());
        // On the server the vanilla table becomes the mod's table, with a TestBlockEntity. On the
        // client the vanilla block stays, with no block entity at that spot.
        assertEquals(List.of("enchantingtree:custom_enchanting_table", true, "minecraft:enchanting_table", false),
                ((Supplier<?>) place.getConstructor().newInstance()).get());
    }

    public static final class PlaceTables implements Supplier<List<Object>> {
        @Override
        public List<Object> get() {
            // A new client with its own server; both worlds come from this class loader.
            class_310 client = new class_310();
            class_2338 pos = new class_2338(0, 64, 0);
            return List.of(place(client.server.world, pos), client.server.world.method_8321(pos) instanceof TestBlockEntity,
                    place(client.world, pos), client.world.method_8321(pos) != null);
        }

        private static String place(class_1937 world, class_2338 pos) {
            // Sets the vanilla table, then calls method_9567 on it with no placer. The block name
            // read back afterwards shows whether the world swapped it.
            world.method_8501(pos, class_2246.field_10485.method_9564());
            class_2246.field_10485.method_9567(world, pos, world.method_8320(pos), null, new class_1799(class_1802.field_8465));
            return world.method_8320(pos).method_26204().toString();
        }
    }
}
