/*
 * Wires the client side of the table: a screen factory for TEST_SCREEN_HANDLER, a receiver that
 * turns each SEND_ENCHANTS payload into an EnchantingTreeGui, and the book renderer for
 * TEST_BLOCK_ENTITY.
 */
package com.fenvovia;

import com.fenvovia.network.SendEnchantsS2CPacket;
import com.fenvovia.screen.EnchantingTreeGui;
import com.fenvovia.screen.TestBlockScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class EnchantingTreeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        //////////////////////////////// Screen Handler Initialization
        class_3929.method_17542(EnchantingTree.TEST_SCREEN_HANDLER, TestBlockScreen::new);

        //////////////////////////////// Client Recieve SEND_ENCHANTS
        ClientPlayNetworking.registerGlobalReceiver(SendEnchantsS2CPacket.ID, (packet, context) -> {
            class_310 client = context.client();
            // The GUI is built inside client.execute as a client task, and the six payload values
            // go to its constructor in this order: item id, lapis amount, player XP, table level,
            // enchants, current enchants.
            client.execute(() -> {
                client.method_1507(new EnchantingTreeGui(packet.getItemId(), packet.getLapisAmount(), packet.getPlayerXp(), packet.getTableLevel(), packet.getEnchants(), packet.getCurrentEnchants()));
            });
        });

    //////////////////////////////// Enchanting Table Renderer
        class_5616.method_32144(EnchantingTree.TEST_BLOCK_ENTITY, CustomEnchantingTableRenderer::new);
    }


}
