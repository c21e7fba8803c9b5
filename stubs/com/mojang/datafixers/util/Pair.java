// Stand-in for the game's DataFixerUpper library, not the mod: Pair.
package com.mojang.datafixers.util;

public record Pair<F, S>(F first, S second) {
    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(first, second);
    }
}
