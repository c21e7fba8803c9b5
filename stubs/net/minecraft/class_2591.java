// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockEntityType.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
