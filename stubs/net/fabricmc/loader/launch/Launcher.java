// Stand-in for Fabric Loader, not the mod: reads fabric.mod.json, starts real Sponge Mixin with the
// mod's mixin configs, loads the game and the mod through the Mixin transformer and calls the entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static ClassLoader loader;

    // Loads the mod, then hands over to the example session.
    public static void main(String[] args) throws Exception {
        Class.forName("example.SinglePlayerSession", true, boot()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    // Once per JVM; returns the class loader that the game and the mod live in.
    public static synchronized ClassLoader boot() throws Exception {
        if (loader != null) {
            return loader;
        }
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        loader = new TransformingClassLoader(HostMixinService.startDefaultPhase(), Launcher.class.getClassLoader());

        // A single-player client runs the common entrypoints, then the client ones.
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entry)).onInitialize();
        }
        for (JsonElement entry : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entry)).onInitializeClient();
        }
        return loader;
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString(), true, loader).getConstructor().newInstance();
    }
}
