// Stand-in for Fabric Loader, not the mod: the common entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
