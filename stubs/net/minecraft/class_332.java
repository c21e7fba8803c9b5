// Stand-in for the game (Minecraft 1.21.1), not the mod: DrawContext (records each call as a line of text).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final class_4597.class_4598 vertexConsumers = new class_4597.class_4598();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        lines.add("texture " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    /**
     * Sets no clip here; the game limits later drawing to this rectangle until it is disabled.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
    }

    public void method_44380() {
    }

    public void method_51427(class_1799 item, int x, int y) {
        lines.add("item " + item.method_7909() + " at " + x + "," + y);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        lines.add("tooltip " + text.stream().map(class_2561::method_10851).collect(Collectors.joining(" | ")));
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public class_4597.class_4598 method_51450() {
        return vertexConsumers;
    }

    /**
     * Empty here; the game flushes the buffered drawing at this call.
     */
    public void method_51452() {
    }
}
