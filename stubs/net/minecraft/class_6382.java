// Stand-in for the game (Minecraft 1.21.1), not the mod: NarrationMessageBuilder.
package net.minecraft;

public interface class_6382 {
}
