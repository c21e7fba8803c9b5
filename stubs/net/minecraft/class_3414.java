// Stand-in for the game (Minecraft 1.21.1), not the mod: SoundEvent.
package net.minecraft;

public record class_3414(class_2960 id) {
}
