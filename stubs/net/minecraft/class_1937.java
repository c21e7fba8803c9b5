// Stand-in for the game (Minecraft 1.21.1), not the mod: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    final List<class_1657> players = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Always returns true and makes a new block entity on each call, even for the same state; the
     * game returns false when the state is unchanged.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.world = this;
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Only logs the sound; the game plays it to nearby players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        class_310.log("sound " + sound.id() + " at " + pos);
    }

    /**
     * ignoreCreative is ignored, and a negative maxDistance matches no one here, where the game
     * treats it as no limit.
     */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = maxDistance * maxDistance;
        for (class_1657 player : players) {
            double dx = player.method_23317() - x, dy = player.method_23318() - y, dz = player.method_23321() - z;
            if (dx * dx + dy * dy + dz * dz < best) {
                best = dx * dx + dy * dy + dz * dz;
                closest = player;
            }
        }
        return closest;
    }

    // The host's part: a player uses the block at pos.
    public class_1269 use(class_1657 player, class_2338 pos) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_55766(state, this, pos, player, null);
    }

    // The host's part: one tick runs the ticker of each block entity.
    @SuppressWarnings("unchecked")
    public void tick() {
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(blockEntities.entrySet())) {
            class_2680 state = method_8320(entry.getKey());
            class_5558<class_2586> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<class_2586>) entry.getValue().type);
            if (ticker != null) {
                ticker.tick(this, entry.getKey(), state, entry.getValue());
            }
        }
    }
}
