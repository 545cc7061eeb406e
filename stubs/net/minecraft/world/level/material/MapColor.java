// Stand-in for Minecraft 1.20.1: a map colour.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283927_ = new MapColor();

    private MapColor() {
    }
}
