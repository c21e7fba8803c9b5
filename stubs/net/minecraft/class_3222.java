// Stand-in for the game (Minecraft 1.21.1), not the mod: ServerPlayerEntity.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world, UUID uuid) {
        super(world, uuid);
    }

    // Opens the handler here and its screen on the client, as the open-screen packet would.
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory.createMenu(++syncId, method_31548(), this);
        field_7512 = handler;
        class_3929.method_17541(handler.type, class_310.method_1551(), handler.field_7763, factory.method_5476());
        return OptionalInt.of(handler.field_7763);
    }
}
