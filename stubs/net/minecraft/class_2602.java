// Stand-in for the game (Minecraft 1.21.1), not the mod: ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 extends class_2547 {
}
