/*
 * Defines molten onyx for the "onyxium_tinkerer" namespace through two registers, one for the
 * fluid type and one for the still and flowing fluids. Both fluids share one Props object that
 * links the type, both fluids, the liquid block from ModBlocks and the bucket from ModItems.
 * Because these links are RegistryObjects, each is resolved only after registration runs. The
 * nested fluid type also hands the client its textures and a tint.
 */
package com.jalvarex.registry;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFluids {

    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "onyxium_tinkerer");

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "onyxium_tinkerer");

    /**
     * The physical values are fixed: density and viscosity 1024, temperature 1250 and light level
     * 0. Entities cannot swim in the fluid but can drown in it.
     */
    public static final RegistryObject<FluidType> MOLTEN_ONYX_TYPE = FLUID_TYPES.register("molten_onyx",
            () -> new MoltenOnyxFluidType(FluidType.Properties.create()
                    .density(1024)
                    .viscosity(1024)
                    .temperature(1250)
                    .lightLevel(0)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_)
                    .canSwim(false)
                    .canDrown(true)));

    /**
     * Source and Flowing are built from the same Props, so each fluid can find its counterpart
     * through the shared properties.
     */
    public static final RegistryObject<Fluid> MOLTEN_ONYX_STILL = FLUIDS.register(
            "molten_onyx", () -> new ForgeFlowingFluid.Source(ModFluids.Props.MOLTEN));

    public static final RegistryObject<Fluid> MOLTEN_ONYX_FLOWING = FLUIDS.register(
            "flowing_molten_onyx", () -> new ForgeFlowingFluid.Flowing(ModFluids.Props.MOLTEN));

    /**
     * Props is a nested holder so that MOLTEN is created only when the first fluid supplier
     * touches it, after all of ModFluids' static fields are set. As a plain field of ModFluids
     * declared above them, it would capture MOLTEN_ONYX_STILL and MOLTEN_ONYX_FLOWING as null.
     */
    private static final class Props {
        static final ForgeFlowingFluid.Properties MOLTEN = new ForgeFlowingFluid.Properties(
                MOLTEN_ONYX_TYPE, MOLTEN_ONYX_STILL, MOLTEN_ONYX_FLOWING)
                .block(ModBlocks.MOLTEN_ONYX)
                .bucket(ModItems.MOLTEN_ONYX_BUCKET);
    }

    /**
     * Both registers go on the same bus, since the fluids' Props reference MOLTEN_ONYX_TYPE.
     */
    public static void register(IEventBus bus) {
        FLUID_TYPES.register(bus);
        FLUIDS.register(bus);
    }

    /**
     * Fluid type that supplies the still and flowing textures for client rendering.
     */
    private static final class MoltenOnyxFluidType extends FluidType {

        /**
         * Still and flowing textures share the "fluid/bucket_onyx" folder in this mod's namespace.
         */
        private static final ResourceLocation TEX_STILL =
                ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "fluid/bucket_onyx/still");
        private static final ResourceLocation TEX_FLOWING =
                ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "fluid/bucket_onyx/flowing");

        MoltenOnyxFluidType(Properties props) {
            super(props);
        }

        /**
         * The extension returns the shared constant locations on every call and allocates nothing
         * per call.
         */
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() { return TEX_STILL; }

                @Override
                public ResourceLocation getFlowingTexture() { return TEX_FLOWING; }

                // 0xFFFFFFFF is opaque white in ARGB, so the textures keep their own colours.
                @Override
                public int getTintColor() { return 0xFFFFFFFF; }
            });
        }
    }

    private ModFluids() {}
}
