/*
 * Registers a custom enchanting table: a TestBlock, its item, its block entity type and its screen
 * handler type, all under one identifier, plus the payload codecs and server receivers for its
 * network traffic. The static fields are built when the class loads, and onInitialize only hands
 * them to the registries and resets playerTables. Field order matters, because the item and the
 * block entity type are built from TEST_BLOCK during static initialization, so TEST_BLOCK must
 * stay declared above them.
 */
package com.fenvovia;

import com.fenvovia.block.TestBlock;
import com.fenvovia.block.TestBlockEntity;
import com.fenvovia.block.TestBlockScreenHandler;
import com.fenvovia.network.EnchantC2SPacket;
import com.fenvovia.network.GetEnchantsC2SPacket;
import com.fenvovia.network.SendEnchantsS2CPacket;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2602;
import net.minecraft.class_2792;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_9145;

public class EnchantingTree implements ModInitializer {
    /**
     * Maps a player's UUID to a block position; it stays null until onInitialize assigns a new
     * empty HashMap, and a second onInitialize call would drop its entries.
     */
    public static Map<UUID, class_2338> playerTables;
    /**
     * All four registry calls in onInitialize reuse this id, each with a different registry field;
     * the network ids share its enchantingtree namespace through s2c and c2s.
     */
    private static final class_2960 ID = class_2960.method_60655("enchantingtree", "custom_enchanting_table");

    // Block
    public static final class_2248 TEST_BLOCK = new TestBlock(class_4970.class_2251.method_9630(class_2246.field_10485));

    // BlockItem
    public static final class_1792 TEST_BLOCK_ITEM = new class_1747(TEST_BLOCK, new class_1792.class_1793());

    // BlockEntity
    public static final class_2591<TestBlockEntity> TEST_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(TestBlockEntity::new, TEST_BLOCK).build();

    // Screen Handler
    public static final class_3917<TestBlockScreenHandler> TEST_SCREEN_HANDLER = new class_3917<>(TestBlockScreenHandler::new,
            class_7701.field_40182);

    // Network Channels
    public static final class_9145<SendEnchantsS2CPacket> SEND_ENCHANTS  = s2c("send_enchants");
    /**
     * GET_ENCHANTS and ENCHANT come from c2s, whose bound limits T to class_2596<class_2792>,
     * while SEND_ENCHANTS comes from s2c with the class_2602 bound.
     */
    public static final class_9145<GetEnchantsC2SPacket> GET_ENCHANTS  = c2s("get_enchants");
    public static final class_9145<EnchantC2SPacket> ENCHANT  = c2s("enchant");


    @Override
    public void onInitialize() {
        playerTables = new HashMap<>();

        ///////////////////////////////////////////////////////////////////////////////// Block
        class_2378.method_10230(class_7923.field_41175, ID, TEST_BLOCK);

        ///////////////////////////////////////////////////////////////////////////////// BlockItem
        class_2378.method_10230(class_7923.field_41178, ID, TEST_BLOCK_ITEM);

        ///////////////////////////////////////////////////////////////////////////////// BlockEntity
        class_2378.method_10230(class_7923.field_41181, ID, TEST_BLOCK_ENTITY);

        ///////////////////////////////////////////////////////////////////////////////// Screen Handler
        class_2378.method_10230(class_7923.field_41187, ID, TEST_SCREEN_HANDLER  );

        ///////////////////////////////////////////////////////////////////////////////// Network Channels
        PayloadTypeRegistry.playC2S().register(GetEnchantsC2SPacket.ID, GetEnchantsC2SPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(SendEnchantsS2CPacket.ID, SendEnchantsS2CPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(EnchantC2SPacket.ID, EnchantC2SPacket.CODEC);

        // The receivers come after the payload registrations above because Fabric refuses a
        // receiver for a payload type with no registered codec. Only the two client-to-server
        // types get a receiver here, and each lambda passes the networking context to the
        // payload's own handle method, so the server logic lives in the packet classes.
        ServerPlayNetworking.registerGlobalReceiver(GetEnchantsC2SPacket.ID, (payload, context) -> payload.handle(context)); // Server recieve GET_ENCHANTS
        ServerPlayNetworking.registerGlobalReceiver(EnchantC2SPacket.ID, (payload, context) -> payload.handle(context)); // Server recieve ENCHANT
    }

    /**
     * Pairs class_2598.field_11942 with an id in the enchantingtree namespace, so send_enchants
     * becomes enchantingtree:send_enchants.
     */
    private static <T extends class_2596<class_2602>> class_9145<T> s2c(String path) {
        return new class_9145<>(class_2598.field_11942, class_2960.method_60655("enchantingtree", path));
    }

    /**
     * Same as s2c but with class_2598.field_11941 and the class_2792 bound, so enchant becomes
     * enchantingtree:enchant.
     */
    private static <T extends class_2596<class_2792>> class_9145<T> c2s(String path) {
        return new class_9145<>(class_2598.field_11941, class_2960.method_60655("enchantingtree", path));
    }
}
