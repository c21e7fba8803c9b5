/*
 * Empty client-to-server request asking the server to describe the player's mod table. handle
 * finds the table at the position stored for the player's UUID. If slot 0 holds an item, it
 * gathers the item's current enchantments, every registered enchantment the item accepts, the
 * shelf count and the lapis count. It then answers with a SendEnchantsS2CPacket carrying these
 * plus the player's experience level and the item's registry id.
 */
package com.fenvovia.network;

import com.fenvovia.EnchantingTree;
import com.fenvovia.SimpleEnchantment;
import com.fenvovia.block.TestBlockEntity;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2792;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.class_9145;
import net.minecraft.server.MinecraftServer;

public class GetEnchantsC2SPacket implements class_2596<class_2792>, class_8710 {
    public static final class_8710.class_9154<GetEnchantsC2SPacket> ID = new class_8710.class_9154<>(EnchantingTree.GET_ENCHANTS.comp_2231());
    public static final class_9139<class_2540, GetEnchantsC2SPacket> CODEC = class_2596.method_56443(GetEnchantsC2SPacket::write, GetEnchantsC2SPacket::new);

    /**
     * The packet carries no data, so write emits nothing and the buffer constructor reads nothing;
     * both must stay empty together.
     */
    public GetEnchantsC2SPacket(){}

    private GetEnchantsC2SPacket(class_2540 buf){}

    private void write(class_2540 buf){
    }

    @Override
    public class_9145<? extends class_2596<class_2792>> method_55846() {
        return EnchantingTree.GET_ENCHANTS;
    }

    @Override
    public void method_11054(class_2792 listener) {}

    public void handle(ServerPlayNetworking.Context context){
        MinecraftServer server = context.server();
        class_2378<class_1887> enchantmentRegistry = server.method_30611().method_30530(class_7924.field_41265);
        // The table is only used if the stored position still holds the mod's block entity;
        // otherwise no reply is sent.
        class_2338 tablePos = EnchantingTree.playerTables.get(context.player().method_5667());
        class_2586 table = context.player().method_37908().method_8321(tablePos);
        if(table instanceof TestBlockEntity) {
            class_1799 stack = ((TestBlockEntity) table).method_5438(0);
            if (stack.method_7960()) {
                return;
            }
            List<String> enchantIds = new ArrayList<>();
            for(class_6880<class_1887> enchantment : stack.method_58657().method_57534()){
                enchantIds.add(enchantment.method_55840());
            }

            List<Integer> enchantsLvl = new ArrayList<>();
            for(Object2IntMap.Entry<class_6880<class_1887>> enchantmentEntry : stack.method_58657().method_57539()){
                enchantsLvl.add(enchantmentEntry.getIntValue());
            }

            // Keys use dotted namespace.path ids built by zipping the two lists by index, the same
            // format EnchantC2SPacket checks against.
            Map<String, Integer> itemEnchants = new HashMap<>();
            for(int i = 0; i < enchantIds.size(); i++){
                itemEnchants.put(enchantIds.get(i).replace(":", "."), enchantsLvl.get(i));
            }

            List<SimpleEnchantment> enchants = new ArrayList<>();
            // Every id in the enchantment registry is tested. Each one the stack can take becomes
            // a SimpleEnchantment carrying its max level and anvil cost, named by method_42094's
            // string form of the identifier.
            for (class_2960 enchantId : enchantmentRegistry.method_10235()) {
                class_1887 enchant = enchantmentRegistry.method_10223(enchantId);
                if (enchant.method_8192(stack)) {
                    enchants.add(new SimpleEnchantment(enchantId.method_42094(), enchant.method_8183(), enchant.method_58446()));
                }
            }

            // Count the bookshelves powering the table
            int tableLevel = 0;
            for(class_2338 blockPos : class_2331.field_36535){
                if(class_2331.method_40445(context.player().method_37908(), tablePos, blockPos)){
                    tableLevel++;
                }
            }

            // The lapis count stays 0 when slot 1 is empty.
            class_1799 lapis = ((TestBlockEntity) table).method_5438(1);
            int lapisAmount = 0;
            if(!lapis.method_7960()){
                lapisAmount = lapis.method_7947();
            }


            // The player's experience level goes into the reply's playerXp field.
            ServerPlayNetworking.send(context.player(), new SendEnchantsS2CPacket(context.player().field_7520, lapisAmount, tableLevel, class_7923.field_41178.method_10221(stack.method_7909()), enchants, itemEnchants));
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
