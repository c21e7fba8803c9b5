/*
 * Holds an enchantment's id, maximum level and anvil cost, derives XP and capped level costs from
 * the anvil cost, and writes itself to a buffer as a string followed by two ints.
 */
package com.fenvovia;

import net.minecraft.class_2540;

public class SimpleEnchantment {
    private String id;
    private int maxLevel;
    private int anvilCost;

    /**
     * The constructor takes maxLevel before anvilCost, the order encode writes them in.
     */
    public SimpleEnchantment(String id, int maxLevel, int anvilCost) {
        this.id = id;
        this.maxLevel = maxLevel;
        this.anvilCost = anvilCost;
    }

    public int calculateXp(int level) {
        return anvilCost * level;
    }
    /**
     * Caps the XP cost at 15: anvilCost 4 at level 3 gives 12, while at level 5 it gives 20, which
     * is returned as 15.
     */
    public int calculateLevel(int level) {
        int xp = calculateXp(level);
        return xp > 15 ? 15 : xp;
    }

    public void encode(class_2540 buf) {
        buf.method_10814(id);
        buf.method_53002(maxLevel);
        buf.method_53002(anvilCost);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getAnvilCost() {
        return anvilCost;
    }

    public void setAnvilCost(int cost) {
        this.anvilCost = cost;
    }
}
