// Stand-in for the game (Minecraft 1.21.1), not the mod: RenderSystem (does nothing).
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static void setShader(Supplier<?> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
    }
}
