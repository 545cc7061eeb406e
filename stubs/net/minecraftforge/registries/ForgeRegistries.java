// Stand-in for Forge 47: the registries the mod fills and reads.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public final class ForgeRegistries {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();

    /**
     * Unknown ids give null here, where the vanilla block registry gives air.
     */
    public static final IForgeRegistry<Block> BLOCKS = create(key("block"), () -> null);
    public static final IForgeRegistry<Item> ITEMS = create(key("item"), () -> Items.AIR);
    /**
     * Null here for unknown ids, where the vanilla fluid registry gives the empty fluid.
     */
    public static final IForgeRegistry<Fluid> FLUIDS = create(key("fluid"), () -> null);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = create(key("particle_type"), () -> null);
    public static final IForgeRegistry<FluidType> FLUID_TYPES = create(Keys.FLUID_TYPES, () -> null);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_, () -> null);

    private ForgeRegistries() {
    }

    public static final class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = key("forge:fluid_type");

        private Keys() {
        }
    }

    @SuppressWarnings("unchecked")
    static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) BY_KEY.get(key);
    }

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(ResourceLocation.parse(name));
    }

    private static <T> ForgeRegistry<T> create(ResourceKey<Registry<T>> key, Supplier<T> defaultValue) {
        ForgeRegistry<T> registry = new ForgeRegistry<>(key, defaultValue);
        BY_KEY.put(key, registry);
        return registry;
    }
}
