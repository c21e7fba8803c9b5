// Stand-in for the game (Minecraft 1.21.1), not the mod: HandledScreens and its Provider.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // The client's side of opening a screen: its own handler from the type, its screen from the provider.
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int syncId, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        T handler = type.method_17434(syncId, client.field_1724.method_31548());
        client.field_1724.field_7512 = handler;
        client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
    }

    public interface class_3930<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 playerInventory, class_2561 title);
    }
}
