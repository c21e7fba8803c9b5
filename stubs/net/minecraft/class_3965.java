// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockHitResult.
package net.minecraft;

public class class_3965 {
}
