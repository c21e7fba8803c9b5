// Stand-in for the game (Minecraft 1.21.1), not the mod: BlockEntityRendererFactories.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }

    // The host's part: renders a block entity with a renderer from the factory registered for its type.
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> void render(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        class_5614<T> factory = (class_5614<T>) FACTORIES.get(entity.type);
        factory.create(new class_5614.class_5615()).method_3569(entity, tickDelta, matrices, vertexConsumers, 15728880, class_4608.field_21444);
    }
}
