// Stand-in for the game (Minecraft 1.21.1), not the mod: ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    // Merges into stacks of the same item first, then fills empty slots, walking start..end-1 or
    // from the end.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (boolean merge : new boolean[] {true, false}) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                if (slot.method_7681() == merge) {
                    int before = stack.method_7947();
                    moved |= slot.method_7993(stack).method_7947() < before;
                }
            }
        }
        return moved;
    }

    // Only the shift-click: the game repeats quickMove while it keeps moving the same item.
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        class_1799 moved;
        do {
            moved = method_7601(player, slotIndex);
        } while (!moved.method_7960() && class_1799.method_7984(method_7611(slotIndex).method_7677(), moved));
    }

    // Copies the slots to the handler the client has open under the same sync id.
    public void method_7623() {
        class_1703 client = class_310.method_1551().field_1724.field_7512;
        if (client != null && client != this && client.field_7763 == field_7763) {
            for (int i = 0; i < field_7761.size(); i++) {
                client.method_7611(i).method_53512(method_7611(i).method_7677().method_7972());
            }
        }
    }
}
