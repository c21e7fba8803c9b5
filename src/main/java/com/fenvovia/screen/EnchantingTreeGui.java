/*
 * Client screen that draws an enchantment skill tree for one item: a centred background texture,
 * then a draggable FrameWidget that initFrame fills with one row per enchantment of skill-point
 * nodes, connector images and the item icon. The constructor only stores the item, table level,
 * player XP, lapis count, offered enchantments and current levels. The widget is created in the
 * init hook, so initFrame must not run before it. SkillPointWidget reads the public fields as
 * purchase state, changes them after a purchase and calls initFrame again to rebuild every row.
 */
package com.fenvovia.screen;

import com.fenvovia.SimpleEnchantment;
import com.fenvovia.screen.frame.FrameImage;
import com.fenvovia.screen.frame.FrameItem;
import com.fenvovia.screen.frame.FrameWidget;
import com.fenvovia.screen.frame.SkillPointWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class EnchantingTreeGui extends class_437 {
    private static final class_2960 TEXTURE = class_2960.method_60655("enchantingtree", "textures/gui/enchantment_tree.png");
    private static final int TEXTURE_WIDTH = 222;
    private static final int TEXTURE_HEIGHT = 172;

    public FrameWidget frame;
    private class_1799 item;
    public int tableLevel;
    public List<SimpleEnchantment> enchants;
    /**
     * Filled by initFrame with each enchantment's max level, keyed by id; a repeated id keeps the
     * later value.
     */
    public Map<String, Integer> maxLevels;
    public Map<String, Integer> currentEnchants;

    public int playerXp;
    public int lapisAmount;


    public EnchantingTreeGui(class_2960 itemId, int lapisAmount, int playerXp, int tableLevel, List<SimpleEnchantment> enchants, Map<String, Integer> currentEnchants) {
        super(class_2561.method_43470("Enchantment Tree"));

        // Looks the item up in the registry by id and wraps it in a stack for the icon.
        this.item = new class_1799(class_7923.field_41178.method_10223(itemId));
        this.tableLevel = tableLevel;
        this.enchants = enchants;
        this.currentEnchants = currentEnchants;
        this.lapisAmount = lapisAmount;
        this.playerXp = playerXp;

        this.maxLevels = new HashMap<>();
    }


    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The backdrop call runs before super, so the frame and other children are painted over
        // it.
        this.method_57735(context);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Center the GUI on the screen
        context.method_25302(TEXTURE, this.field_22789 / 2 - TEXTURE_WIDTH / 2, this.field_22790 / 2 - TEXTURE_HEIGHT / 2, 0, 0, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Viewport of 200 by 150 centred on screen; for a width of 400 its left edge is at 100.
        // The base offsets of -32 shift all content 32 px right and down, because pieces draw at
        // their position minus the offset.
        frame = new FrameWidget(field_22789 / 2 - 100, field_22790 / 2 - 75, 200, 150, 400, 400, this.field_22793, -32, -32);

        initFrame();

        this.method_37063(frame);
    }

    public void initFrame() {
        // Places the first row above centre by roughly half the rows: 4 enchantments give (2 + 1)
        // * 32 = 96, so rows sit at centre -96, -64, -32 and 0.
        int firstRowShift = (enchants.size() / 2 + 1) * 32;

        // Clears earlier images and buttons so a rebuild after a purchase does not stack
        // duplicates.
        frame.reset();

        frame.addImage(new FrameImage(field_22789 / 2 - 107, field_22790 / 2 - 3 - 32, 58, 22, TEXTURE, 16, 172));
        frame.addImage(new FrameItem(field_22789 / 2 - 104, field_22790 / 2 - 32, this.item));

        int i = 0;
        for(SimpleEnchantment enchant: enchants) {
            this.maxLevels.put(enchant.getId(), enchant.getMaxLevel());

            if(this.currentEnchants.containsKey(enchant.getId())) {
                int k;
                // One unlocked node per owned level, each with a 32-wide connector toward the next
                // node; k ends equal to the owned level.
                for(k = 0; k < this.currentEnchants.get(enchant.getId()); k++) {
                    frame.addImage(new FrameImage(field_22789 / 2 - 34 + k*48, field_22790 / 2 - firstRowShift + i*32 + 6, 32, 4, TEXTURE, 0, 220));
                    frame.addElement(new SkillPointWidget(field_22789 / 2 - 50 + k*48, field_22790 / 2 - firstRowShift + i*32, this, true, enchant, k+1));
                }

                // Levels still available; a positive value means a locked node for level k + 1
                // follows.
                int dif = enchant.getMaxLevel() - this.currentEnchants.get(enchant.getId());

                if(dif >= 1) {
                    frame.addElement(new SkillPointWidget(field_22789 / 2 - 50 + k*48, field_22790 / 2 - firstRowShift + i*32, this, false, enchant, k+1));
                    frame.addImage(new FrameImage(field_22789 / 2 - 50 + k*48 + 16, field_22790 / 2 - firstRowShift + i*32 + 6, 20, 4, TEXTURE, 0, 240));
                } else {
                    // Fully levelled: the connector added with the last unlocked node points at
                    // nothing, so it is dropped.
                    frame.removeLastImage();
                }
            } else {
                // Nothing owned: a short connector only when a second level exists, then the
                // level-1 node.
                if(enchant.getMaxLevel() > 1) {
                    frame.addImage(new FrameImage(field_22789 / 2 - 50 + 16, field_22790 / 2 - firstRowShift + i*32 + 6, 20, 4, TEXTURE, 0, 240));
                }
                frame.addElement(new SkillPointWidget(field_22789 / 2 - 50, field_22790 / 2 - firstRowShift + i*32, this, false, enchant, 1));
            }

            // Vertical link from this row down to the next one.
            frame.addImage(new FrameImage(field_22789 / 2 - 44, field_22790 / 2 - firstRowShift + i*32 + 16, 4, 16, TEXTURE, 0, 224));

            i += 1;
        }


        // Drops the vertical link of the final row, which has no row below it.
        frame.removeLastImage();
    }
}
