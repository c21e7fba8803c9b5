// Stand-in for the game (Minecraft 1.21.1), not the mod: PositionedSoundInstance.
package net.minecraft;

public record class_1109(class_3414 sound) {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.value());
    }
}
