// Stand-in for the game (Minecraft 1.21.1), not the mod: PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_53002(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }

    /**
     * Prefixes a four-byte int length with no size limit; the game writes a VarInt length and caps
     * the string.
     */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_53002(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return buf.readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
    }

    public class_2540 method_10812(class_2960 id) {
        return method_10814(id.toString());
    }

    public class_2960 method_10810() {
        return class_2960.method_12838(method_19772(), ':');
    }
}
