// Stand-in for the game (Minecraft 1.21.1), not the mod: Packet.
package net.minecraft;

public interface class_2596<T extends class_2547> {
    class_9145<? extends class_2596<T>> method_55846();

    void method_11054(T listener);

    static <B, V> class_9139<B, V> method_56443(class_9143<B, V> encoder, class_9141<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public void encode(B buf, V value) {
                encoder.encode(value, buf);
            }

            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }
        };
    }
}
