// Stand-in for Minecraft 1.20.1: block behaviour and its properties (kept, not acted on).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.material.MapColor;

/**
 * Properties keep only map colour, strength and light; the other setters return unchanged, and
 * copying takes just those three.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private MapColor mapColor;
        private float strength;
        private ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.mapColor = block.properties.mapColor;
            copy.strength = block.properties.strength;
            copy.lightEmission = block.properties.lightEmission;
            return copy;
        }

        public Properties m_284180_(MapColor color) {
            mapColor = color;
            return this;
        }

        public Properties m_280170_() {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_60978_(float value) {
            strength = value;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> light) {
            lightEmission = light;
            return this;
        }

        public Properties m_222994_() {
            return this;
        }
    }
}
