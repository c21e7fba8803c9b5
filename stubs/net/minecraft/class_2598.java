// Stand-in for the game (Minecraft 1.21.1), not the mod: NetworkSide.
package net.minecraft;

public enum class_2598 {
    field_11941,
    field_11942
}
