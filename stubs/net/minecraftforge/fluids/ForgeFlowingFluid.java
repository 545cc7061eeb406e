// Stand-in for Forge 47: a flowing fluid whose type, forms, block and bucket come from shared properties.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected ForgeFlowingFluid(Properties properties) {
        this.properties = properties;
    }

    public FluidType getFluidType() {
        return properties.fluidType.get();
    }

    @Override
    public Fluid getSource() {
        return properties.still.get();
    }

    @Override
    public Fluid getFlowing() {
        return properties.flowing.get();
    }

    public Item getBucket() {
        // With no bucket set, this throws NullPointerException, where Forge's ForgeFlowingFluid
        // returns the air item.
        return properties.bucket.get();
    }

    public LiquidBlock getBlock() {
        return properties.block.get();
    }

    public abstract boolean isSource();

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isSource() {
            return true;
        }
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }

        @Override
        public boolean isSource() {
            return false;
        }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends LiquidBlock> block;
        private Supplier<? extends Item> bucket;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still,
                          Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties block(Supplier<? extends LiquidBlock> value) {
            block = value;
            return this;
        }

        public Properties bucket(Supplier<? extends Item> value) {
            bucket = value;
            return this;
        }
    }
}
