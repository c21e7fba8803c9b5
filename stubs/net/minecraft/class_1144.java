// Stand-in for the game (Minecraft 1.21.1), not the mod: SoundManager.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        class_310.log("sound " + sound.sound().id());
    }
}
