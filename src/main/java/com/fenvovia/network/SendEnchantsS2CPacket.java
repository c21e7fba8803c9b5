/*
 * Server-to-client reply describing a table: the player's experience level, lapis count, shelf
 * count, the item's id, the enchantments the item can take and the ones it already has. write and
 * the buffer constructor must mirror each other field by field, and the getters hand the decoded
 * values to client code.
 */
package com.fenvovia.network;

import com.fenvovia.EnchantingTree;
import com.fenvovia.SimpleEnchantment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public class SendEnchantsS2CPacket implements class_2596<class_2602>, class_8710 {
    private int playerXp, lapisAmount, tableLevel;
    private class_2960 itemId;
    private List<SimpleEnchantment> enchants;
    /**
     * Current enchantments keyed by dotted namespace.path id, mapped to their level on the item.
     */
    private Map<String, Integer> currentEnchants;

    public static final class_8710.class_9154<SendEnchantsS2CPacket> ID = new class_8710.class_9154<>(EnchantingTree.SEND_ENCHANTS.comp_2231());
    public static final class_9139<class_2540, SendEnchantsS2CPacket> CODEC = class_2596.method_56443(SendEnchantsS2CPacket::write, SendEnchantsS2CPacket::new);

    private void write(class_2540 buf){
        buf.method_53002(this.playerXp);
        buf.method_53002(this.lapisAmount);
        buf.method_53002(this.tableLevel);
        buf.method_10812(this.itemId);
        // Each collection is prefixed with its int size so the reader knows how many entries
        // follow; an empty list or map writes just 0.
        buf.method_53002(this.enchants.size());
        for(SimpleEnchantment enchant : enchants){
            // encode has to write a string id, then max level, then anvil cost as ints, because
            // the reader below rebuilds entries in exactly that order.
            enchant.encode(buf);
        }
        buf.method_53002(this.currentEnchants.size());
        // Map entries go out as an id string, then an int level; HashMap order is unspecified,
        // which does no harm because the reader rebuilds a map.
        for(String id : this.currentEnchants.keySet()){
            buf.method_10814(id);
            buf.method_53002(this.currentEnchants.get(id));
        }
    }

    public SendEnchantsS2CPacket(int playerXp, int lapisAmount, int tableLevel, class_2960 itemId, List<SimpleEnchantment> enchants, Map<String, Integer> currentEnchants){
        this.playerXp = playerXp;
        this.lapisAmount = lapisAmount;
        this.tableLevel = tableLevel;
        this.itemId = itemId;
        this.enchants = enchants;
        this.currentEnchants = currentEnchants;
    }

    private SendEnchantsS2CPacket(class_2540 buf){
        this.playerXp = buf.readInt();
        this.lapisAmount = buf.readInt();
        this.tableLevel = buf.readInt();
        this.itemId = buf.method_10810();
        this.enchants = new ArrayList<>();
        // A size is read before each collection, mirroring write, and list entries are decoded
        // inline into new SimpleEnchantment objects.
        int size = buf.readInt();
        for(int i = 0; i < size; i++){
            String id = buf.method_19772();
            int maxLvl = buf.readInt();
            int anvilCost = buf.readInt();
            this.enchants.add(new SimpleEnchantment(id, maxLvl, anvilCost));
        }
        this.currentEnchants = new HashMap<>();
        int currentSize = buf.readInt();
        for(int i = 0; i < currentSize; i++){
            String id = buf.method_19772();
            int level = buf.readInt();
            this.currentEnchants.put(id, level);
        }
    }

    @Override
    public class_9145<SendEnchantsS2CPacket> method_55846() {
        return null;
    }

    @Override
    public void method_11054(class_2602 listener) {}

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public List<SimpleEnchantment> getEnchants(){
        return this.enchants;
    }

    public Map<String, Integer> getCurrentEnchants(){
        return this.currentEnchants;
    }

    public class_2960 getItemId(){
        return this.itemId;
    }

    public int getTableLevel(){
        return this.tableLevel;
    }

    public int getLapisAmount(){
        return this.lapisAmount;
    }

    public int getPlayerXp(){
        return this.playerXp;
    }
}
