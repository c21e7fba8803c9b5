// Stand-in for Fabric Loader, not the mod: Environment (marks side-only code; nothing strips it here).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
