/*
 * Client-to-server request to put one enchantment level on the item in the player's mod table. The
 * packet carries only a dotted enchantment id and a target level, which write and the buffer
 * constructor serialize in the same order. handle finds the table at the position stored for the
 * player's UUID in EnchantingTree.playerTables and runs its checks. On success it adds the
 * enchantment, charges experience and one lapis, and plays the table sound.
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
import net.minecraft.class_2596;
import net.minecraft.class_2792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public class EnchantC2SPacket implements class_2596<class_2792>, class_8710 {
    /**
     * The payload id is taken from the ENCHANT packet type's id, so method_55846 and method_56479
     * name the same identifier.
     */
    public static final class_8710.class_9154<EnchantC2SPacket> ID = new class_8710.class_9154<>(EnchantingTree.ENCHANT.comp_2231());
    public static final class_9139<class_2540, EnchantC2SPacket> CODEC = class_2596.method_56443(EnchantC2SPacket::write, EnchantC2SPacket::new);
    /**
     * Enchantment id in namespace.path form, for example minecraft.sharpness; handle splits it on
     * '.' and also looks it up among the item's enchantments keyed the same way.
     */
    private String enchantId;
    private int level;

    public EnchantC2SPacket(String enchantId, int level){
        this.enchantId = enchantId;
        this.level = level;
    }

    /**
     * Fields are read in the order write emits them (string id, then int level); changing only one
     * side breaks decoding.
     */
    private EnchantC2SPacket(class_2540 buf) {
        this.enchantId = buf.method_19772();
        this.level = buf.readInt();
    }

    private void write(class_2540 buf){
        buf.method_10814(this.enchantId);
        buf.method_53002(this.level);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public class_9145<? extends class_2596<class_2792>> method_55846() {
        return EnchantingTree.ENCHANT;
    }

    @Override
    public void method_11054(class_2792 listener) {}

    public void handle(ServerPlayNetworking.Context context){
        class_2338 tablePos = EnchantingTree.playerTables.get(context.player().method_5667());
        if(context.player().method_37908().method_8321(tablePos) instanceof TestBlockEntity){
            TestBlockEntity table = (TestBlockEntity) context.player().method_37908().method_8321(tablePos);
            // Slot 0 holds the item to enchant and slot 1 the lapis; an empty item ends the
            // request with no change.
            class_1799 itemStack = table.method_5438(0);
            if(itemStack.method_7960()){
                return;
            }
            class_1799 lapis = table.method_5438(1);
            int lapisAmount = 0;
            if(!itemStack.method_7960()){
                 lapisAmount = lapis.method_7947();
            }
            class_2378<class_1887> registry = context.server().method_30611().method_30530(class_7924.field_41265);
            // Splitting on '.' turns minecraft.sharpness into namespace minecraft and path
            // sharpness.
            class_2960 enchantIdentifier = class_2960.method_12838(this.enchantId, '.');

            // The id list and the level list below are zipped by index, which relies on both views
            // of the item's enchantments iterating in the same order. Colons become dots so the
            // keys match the enchantId format.
            List<String> enchantIds = new ArrayList<>();
            for(class_6880<class_1887> enchantment : itemStack.method_58657().method_57534()){
                enchantIds.add(enchantment.method_55840());
            }

            List<Integer> enchantsLvl = new ArrayList<>();
            for(Object2IntMap.Entry<class_6880<class_1887>> enchantmentEntry : itemStack.method_58657().method_57539()){
                enchantsLvl.add(enchantmentEntry.getIntValue());
            }

            Map<String, Integer> itemEnchants = new HashMap<>();
            for(int i = 0; i < enchantIds.size(); i++){
                itemEnchants.put(enchantIds.get(i).replace(":", "."), enchantsLvl.get(i));
            }

            class_1887 enchant = registry.method_10223(enchantIdentifier);
            // Unknown ids and enchantments the item cannot accept are dropped without a reply.
            if(enchant == null || !enchant.method_8192(itemStack)){
                return;
            }
            SimpleEnchantment simpleEnchant = new SimpleEnchantment(this.enchantId, enchant.method_8183(), enchant.method_58446());

            // Count the bookshelves powering the table
            int tableLevel = 0;
            for(class_2338 blockPos : class_2331.field_36535){
                if(class_2331.method_40445(context.player().method_37908(), tablePos, blockPos)){
                    tableLevel++;
                }
            }
            // All three gates must pass: the player's experience level covers calculateXp(level),
            // at least one lapis is present, and calculateLevel(level) does not exceed the counted
            // shelves. For example, 15 valid shelves allow any level whose calculateLevel is 15 or
            // less.
            if(simpleEnchant.calculateXp(level) <= context.player().field_7520 && lapisAmount > 0 && simpleEnchant.calculateLevel(level) <= tableLevel){
                // Level 1 is accepted only for an enchantment the item lacks. A higher level needs
                // the item to hold exactly level - 1 and must stay within the max, so going from 3
                // straight to 5 is refused.
                if(level == 1 && !itemEnchants.containsKey(enchantId)){
                    itemStack.method_7978(registry.method_47983(enchant), 1);
                    // A negative amount is passed to take experience levels away; each success
                    // uses up exactly one lapis.
                    context.player().method_7316(-simpleEnchant.calculateXp(1));
                    lapis.method_7939(lapisAmount - 1);
                    // Pitch is 0.9 plus a random tenth, so it falls from 0.9 up to just under 1.0.
                    context.player().method_37908().method_8396(null, tablePos, class_3417.field_15119, class_3419.field_15245, 1.0f, context.player().method_37908().field_9229.method_43057() * 0.1f + 0.9f);
                } else if(level > 1 && level <= simpleEnchant.getMaxLevel() && itemEnchants.containsKey(enchantId) && itemEnchants.get(enchantId) == level - 1){
                    itemStack.method_7978(registry.method_47983(enchant), level);
                    context.player().method_7316(-simpleEnchant.calculateXp(level));
                    lapis.method_7939(lapisAmount - 1);
                    context.player().method_37908().method_8396(null, tablePos, class_3417.field_15119, class_3419.field_15245, 1.0f, context.player().method_37908().field_9229.method_43057() * 0.1f + 0.9f);
                }
            }
        }
    }
}
