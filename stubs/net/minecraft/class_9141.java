// Stand-in for the game (Minecraft 1.21.1), not the mod: PacketDecoder.
package net.minecraft;

@FunctionalInterface
public interface class_9141<I, T> {
    T decode(I buf);
}
