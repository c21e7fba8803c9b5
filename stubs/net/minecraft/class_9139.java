// Stand-in for the game (Minecraft 1.21.1), not the mod: PacketCodec.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);
}
