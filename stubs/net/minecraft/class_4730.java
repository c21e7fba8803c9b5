// Stand-in for the game (Minecraft 1.21.1), not the mod: SpriteIdentifier.
package net.minecraft;

import java.util.function.Function;

public record class_4730(class_2960 atlas, class_2960 texture) {
    public class_4588 method_24145(class_4597 vertexConsumers, Function<class_2960, class_1921> layerFactory) {
        return vertexConsumers.getBuffer(layerFactory.apply(atlas));
    }
}
