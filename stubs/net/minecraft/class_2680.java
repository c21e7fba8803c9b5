// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockState.
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
    class_2680(class_2248 block) {
        super(block);
    }
}
