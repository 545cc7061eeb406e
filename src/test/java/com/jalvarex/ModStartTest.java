/*
 * Checks that building the mod through TestHost left the config, blocks, items, fluids, creative
 * tab, Tinkers modifiers and onyx tier registered, and that a drops event posted on the Forge bus
 * reaches the mod's drop handler.
 */
package com.jalvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvarex.registry.ModItems;
import com.jalvarex.registry.ModTiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;

class ModStartTest {
    static {
        TestHost.boot();
    }

    @Test
    void modStartRegistersEverythingAndHandlersReceiveForgeEvents() {
        assertSame(JalvaRexConfig.COMMON_SPEC, ModLoadingContext.get().getConfigs().get(ModConfig.Type.COMMON));
        assertRegistered(ForgeRegistries.BLOCKS, "molten_onyx");
        assertRegistered(ForgeRegistries.ITEMS, "jackpot_coin", "molten_onyx_bucket");
        assertRegistered(ForgeRegistries.FLUID_TYPES, "molten_onyx");
        assertRegistered(ForgeRegistries.FLUIDS, "molten_onyx", "flowing_molten_onyx");
        assertRegistered(ForgeRegistries.CREATIVE_MODE_TABS, "main");
        // Modifiers are checked in Tinkers' own deferred-register map rather than a Forge
        // registry, by their id under the mod's namespace.
        for (String id : List.of("super_critical", "umbral_veil", "jackpot", "shadow_claw", "onyx")) {
            assertTrue(ModifierDeferredRegister.REGISTERED.containsKey(new ModifierId(JalvaRex.MOD_ID, id)), id);
        }
        List<Tier> tiers = TierSortingRegistry.getSortedTiers();
        // Only the order is checked: the onyx tier must sort after netherite.
        assertTrue(tiers.indexOf(ModTiers.ONYX) > tiers.indexOf(Tiers.NETHERITE));

        // JackpotGameplay, registered as Forge registers @Mod.EventBusSubscriber classes, gets the drops.
        ServerLevel level = TestHost.level(0.0);
        Zombie zombie = new Zombie(level);
        List<ItemEntity> drops = new ArrayList<>();
        // The handler adds to the list it is given; a source with no direct or causing entity is
        // enough for the coin to drop.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(zombie, TestHost.source("generic", null, null), drops));
        assertEquals(1, drops.size());
        assertSame(ModItems.JACKPOT_COIN.get(), drops.get(0).getItem().getItem());
    }

    /**
     * Each path is looked up under the mod's own namespace and is its own failure message.
     */
    private static void assertRegistered(IForgeRegistry<?> registry, String... paths) {
        for (String path : paths) {
            assertTrue(registry.containsKey(ResourceLocation.fromNamespaceAndPath(JalvaRex.MOD_ID, path)), path);
        }
    }
}
