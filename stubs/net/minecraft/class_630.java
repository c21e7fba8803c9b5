// Stand-in for the game (Minecraft 1.21.1), not the mod: ModelPart.
package net.minecraft;

public class class_630 {
}
