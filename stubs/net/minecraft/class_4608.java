// Stand-in for the game (Minecraft 1.21.1), not the mod: OverlayTexture.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
