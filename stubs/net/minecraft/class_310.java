// Stand-in for the game (Minecraft 1.21.1), not the mod: MinecraftClient, with the integrated server of a single-player session.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;

    // What the session printed, in order.
    public final List<String> log = new ArrayList<>();
    public final MinecraftServer server;
    public final class_1937 world = new class_1937(true);
    public final class_1657 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_5599 entityModelLoader = new class_5599();

    // Starts a new session: one client player and its server player, under one UUID.
    public class_310() {
        instance = this;
        UUID uuid = UUID.randomUUID();
        server = new MinecraftServer(uuid);
        field_1724 = new class_1657(world, uuid);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public static void log(String line) {
        System.out.println(line);
        instance.log.add(line);
    }

    public void method_1507(class_437 screen) {
        log("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 320, 240);
        }
    }

    public void execute(Runnable task) {
        task.run();
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }

    // The host's part: one game tick of the server, then of the client.
    public void tick() {
        server.tick();
        world.tick();
        if (field_1755 != null) {
            field_1755.method_25393();
        }
    }
}
