/*
 * Forge mod entry point. The constructor registers the COMMON config spec, then passes the mod
 * event bus to the block, item, fluid and creative-tab registries and to the Tinkers integration.
 * Tier registration takes no bus.
 */
package com.jalvarex;

import com.jalvarex.integration.tinkers.TinkersIntegration;
import com.jalvarex.registry.ModBlocks;
import com.jalvarex.registry.ModCreativeTabs;
import com.jalvarex.registry.ModFluids;
import com.jalvarex.registry.ModItems;
import com.jalvarex.registry.ModTiers;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(JalvaRex.MOD_ID)
public final class JalvaRex {
    public static final String MOD_ID = "onyxium_tinkerer";

    public JalvaRex() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, JalvaRexConfig.COMMON_SPEC);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModFluids.register(modBus);
        ModCreativeTabs.register(modBus);
        ModTiers.register();
        TinkersIntegration.setup(modBus);
    }
}
