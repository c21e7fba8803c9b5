// Stand-in for the game (Minecraft 1.21.1), not the mod: FeatureFlags.
package net.minecraft;

public class class_7701 {
    public static final Object field_40182 = "vanilla";
}
