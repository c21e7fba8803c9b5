// Stand-in for the game (Minecraft 1.21.1), not the mod: LivingEntity.
package net.minecraft;

import java.util.UUID;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 world, UUID uuid) {
        super(world, uuid);
    }
}
