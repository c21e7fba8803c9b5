// Stand-in for the game (Minecraft 1.21.1), not the mod: ScreenHandlerType and its Factory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    // features: the FeatureSet the type needs; the stand-in has no feature flags to check.
    public class_3917(class_3918<T> factory, Object features) {
        this.factory = factory;
    }

    public T method_17434(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
