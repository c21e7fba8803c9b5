// Stand-in for the game (Minecraft 1.21.1), not the mod: EntityModelLayer.
package net.minecraft;

public class class_5601 {
}
