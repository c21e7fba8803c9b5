// Stand-in for the game (Minecraft 1.21.1), not the mod: ServerPlayPacketListener.
package net.minecraft;

public interface class_2792 extends class_2547 {
}
