// Stand-in for Fabric Loader, not the mod: EnvType.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
