/*
 * Declares the block register for the "onyxium_tinkerer" namespace with one liquid block,
 * "molten_onyx", backed by the still molten onyx fluid from ModFluids. No block exists until
 * register(bus) attaches the register to an event bus and the registry event runs the supplier.
 */
package com.jalvarex.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "onyxium_tinkerer");

    /**
     * The fluid supplier is read lazily and cast to FlowingFluid, which holds because
     * MOLTEN_ONYX_STILL builds a ForgeFlowingFluid.Source. The properties start as a copy of an
     * existing block's, and the state function returns 0 for every state.
     */
    public static final RegistryObject<LiquidBlock> MOLTEN_ONYX = BLOCKS.register("molten_onyx", () ->
            new LiquidBlock(() -> (FlowingFluid) ModFluids.MOLTEN_ONYX_STILL.get(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_49990_)
                            .m_284180_(MapColor.f_283927_)
                            .m_280170_()
                            .m_60910_()
                            .m_60977_()
                            .m_60978_(100.0F)
                            .m_60953_(s -> 0)
                            .m_222994_()));

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    private ModBlocks() {}
}
