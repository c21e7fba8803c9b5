// Stand-in for the game (Minecraft 1.21.1), not the mod: SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15245
}
