// Stand-in for Forge 47: config kinds.
package net.minecraftforge.fml.config;

public final class ModConfig {
    public enum Type {
        COMMON, CLIENT
    }

    private ModConfig() {
    }
}
