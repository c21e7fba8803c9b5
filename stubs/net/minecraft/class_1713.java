// Stand-in for the game (Minecraft 1.21.1), not the mod: SlotActionType.
package net.minecraft;

public enum class_1713 {
    field_7794
}
