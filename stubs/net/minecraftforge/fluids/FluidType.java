// Stand-in for Forge 47: the shared properties of a fluid.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundAction;

public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) {
        // Keeps the builder itself, so setters called on it after construction change what the
        // getters return; Forge's FluidType copies the values when it is built.
        this.properties = properties;
    }

    /** Called by the client to learn how the fluid renders. */
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public int getDensity() {
        return properties.density;
    }

    public int getViscosity() {
        return properties.viscosity;
    }

    public int getTemperature() {
        return properties.temperature;
    }

    public int getLightLevel() {
        return properties.lightLevel;
    }

    public boolean canSwim() {
        return properties.canSwim;
    }

    public boolean canDrown() {
        return properties.canDrown;
    }

    @Nullable
    public SoundEvent getSound(SoundAction action) {
        return properties.sounds.get(action);
    }

    public static final class Properties {
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();
        private int density = 1000;
        private int viscosity = 1000;
        private int temperature = 300;
        private int lightLevel;
        private boolean canSwim = true;
        private boolean canDrown;

        public static Properties create() {
            return new Properties();
        }

        public Properties density(int value) {
            density = value;
            return this;
        }

        public Properties viscosity(int value) {
            viscosity = value;
            return this;
        }

        public Properties temperature(int value) {
            temperature = value;
            return this;
        }

        public Properties lightLevel(int value) {
            lightLevel = value;
            return this;
        }

        public Properties sound(SoundAction action, SoundEvent sound) {
            sounds.put(action, sound);
            return this;
        }

        public Properties canSwim(boolean value) {
            canSwim = value;
            return this;
        }

        public Properties canDrown(boolean value) {
            canDrown = value;
            return this;
        }
    }
}
