// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockEntityRendererFactory and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        public class_630 method_32140(class_5601 layer) {
            return new class_630();
        }
    }
}
