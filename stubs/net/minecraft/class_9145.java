// Stand-in for the game (Minecraft 1.21.1), not the mod: PacketType.
package net.minecraft;

public record class_9145<T extends class_2596<?>>(class_2598 side, class_2960 comp_2231) {
}
