/*
 * 16-by-16 node for one level of one enchantment in the tree. It reads XP, table level and lapis
 * from the owning EnchantingTreeGui to choose a texture row, a tooltip line and whether a click
 * buys. A purchase sends EnchantC2SPacket, takes the lapis and XP off the screen's local copies,
 * records the level and rebuilds the whole frame, so new widgets replace this one.
 */
package com.fenvovia.screen.frame;

import com.fenvovia.SimpleEnchantment;
import com.fenvovia.network.EnchantC2SPacket;
import com.fenvovia.screen.EnchantingTreeGui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class SkillPointWidget extends FrameButton {

    private boolean unlocked;
    private SimpleEnchantment enchant;
    private int level;
    private EnchantingTreeGui screen;

    public SkillPointWidget(int x, int y, EnchantingTreeGui screen, boolean unlocked, SimpleEnchantment enchant, int level) {
        super(x, y, 16, 16);
        this.unlocked = unlocked;
        this.enchant = enchant;
        this.level = level;
        this.screen = screen;
    }

    public boolean canPurchase() {
        // All three must hold: XP at least the level's cost, table level at least the required
        // level, and at least one lapis.
        return this.screen.playerXp >= enchant.calculateXp(level) && this.screen.tableLevel >= enchant.calculateLevel(level) && this.screen.lapisAmount > 0;
    }

    @Override
    public void render(class_332 context, int xOff, int yOff) {
        // Texture row: 172 when unlocked, 188 when affordable, 204 when locked and unaffordable.
        int yText = 0;
        if(unlocked) {
            yText = 172;
        } else {
            if(canPurchase()) {
                yText = 188;
            } else {
                yText = 204;
            }
        }

        context.method_25302(class_2960.method_60655("enchantingtree", "textures/gui/enchantment_tree.png"), this.x - xOff, this.y - yOff, 0, yText, this.width, this.height);
    }

    public void renderTooltip(class_332 context, double mouseX, double mouseY, class_327 textRenderer) {
        List<class_2561> tooltip = new ArrayList<>();

        tooltip.add(class_2561.method_43470(getTranslation(this.enchant.getId(), this.level)));

        // Reasons are checked in order, so only the first failing one shows; an XP shortfall shows
        // the cost in red (code c) instead of white (f).
        if(unlocked) {
            tooltip.add(class_2561.method_43470("§2Enchantment unlocked"));
        } else if(this.screen.tableLevel < enchant.calculateLevel(level)) {
            tooltip.add(class_2561.method_43470("§cYour enchanting table is too low level."));
        } else if(this.screen.lapisAmount <= 0) {
            tooltip.add(class_2561.method_43470("§cYou need more lapis."));
        } else {
            String color = canPurchase() ? "f" : "c";
            tooltip.add(class_2561.method_43470("§" + color + "Cost: " + this.enchant.calculateXp(this.level) + " levels."));
        }

        context.method_51434(textRenderer, tooltip, (int) mouseX, (int) mouseY);
    }

    @Override
    public void onClick() {
        if(!unlocked) {
            if(canPurchase()) {
                ClientPlayNetworking.send(new EnchantC2SPacket(this.enchant.getId(), this.level));
                // Updates the screen's copies at once so the rebuilt tree shows the purchase;
                // nothing here waits for a reply.
                this.screen.lapisAmount -= 1;
                this.screen.playerXp -= this.enchant.calculateXp(level);
                this.screen.currentEnchants.put(this.enchant.getId(), this.level);
                // The rebuild replaces every widget, this one included.
                this.screen.initFrame();
            }
        }
    }

    private String getTranslation(String enchantId, int level) {
        // Joins the translated enchantment name and the translated level numeral with a space.
        return class_1074.method_4662("enchantment." + enchantId) + " " + class_1074.method_4662("enchantment.level." + level);
    }
}
