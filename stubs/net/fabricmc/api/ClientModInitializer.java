// Stand-in for Fabric Loader, not the mod: the client entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
