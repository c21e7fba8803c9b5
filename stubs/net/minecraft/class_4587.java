// Stand-in for the game (Minecraft 1.21.1), not the mod: MatrixStack (keeps only its depth).
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
    private int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        if (depth-- == 0) {
            throw new IllegalStateException("pop without push");
        }
    }

    public boolean method_22911() {
        return depth == 0;
    }

    public void method_46416(float x, float y, float z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22907(Quaternionf rotation) {
    }
}
