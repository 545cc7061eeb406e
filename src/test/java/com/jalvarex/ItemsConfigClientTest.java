/*
 * Checks the mod's balance scaling, its coin, fluid and creative-tab registrations, the Tinkers
 * armor-hook check and the client material probe, against the mod as TestHost builds it. Config
 * cases go through read, which sets one config value, evaluates a supplier while it holds and
 * restores it, so each assertion sees only its own ratio changed. The probe test changes
 * process-wide state, namely user.dir, the client world and player on the Minecraft instance and
 * the tconstruct loaded flag, and puts user.dir and the two client fields back in a finally block.
 */
package com.jalvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvarex.balance.JalvaRexConfigScaling;
import com.jalvarex.integration.tinkers.TinkersArmorCompat;
import com.jalvarex.registry.ModBlocks;
import com.jalvarex.registry.ModCreativeTabs;
import com.jalvarex.registry.ModFluids;
import com.jalvarex.registry.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemsConfigClientTest {
    static {
        // boot has an empty body: calling it only forces TestHost's static initializer, which
        // builds the mod before any test here reads a registry.
        TestHost.boot();
    }

    /** What value gives while the config value at path holds ratio. */
    private static double read(String path, Object ratio, Supplier<Number> value) {
        // A one-element array is used because the lambda may only capture effectively final
        // locals; the array reference stays final while its slot is written.
        Number[] out = new Number[1];
        // The supplier must run inside withConfig; read after it returns, it would see the
        // restored value.
        TestHost.withConfig(path, ratio, () -> out[0] = value.get());
        // Integer and double results both come back as double, so expectations such as 6 and 0.18
        // compare the same way.
        return out[0].doubleValue();
    }

    @Test
    void configRatiosScaleTheirSectionsValues() {
        // Each line changes one path and reads one scaled value, most at ratio 2.0; every other
        // ratio stays at its loaded value meanwhile.
        assertEquals(6, read("super_critical.durabilityCostRatio", 2.0, () -> JalvaRexConfigScaling.superCritDurabilityCost(1)));
        assertEquals(1.0, read("umbral_darkness.armorPenetrationRatio", 2.0, JalvaRexConfigScaling::umbralDarknessArmorPenetration));
        // The same damageRatio path scales both the veil's base fraction and its per-level cap.
        assertEquals(0.18, read("umbral_veil.damageRatio", 2.0, JalvaRexConfigScaling::umbralVeilBaseFraction), 1.0E-6);
        assertEquals(1.1, read("umbral_veil.damageRatio", 2.0, JalvaRexConfigScaling::umbralVeilCapPerLevel), 1.0E-6);
        assertEquals(3, read("umbral_veil.durabilityCostRatio", 3.0, JalvaRexConfigScaling::umbralVeilArmorDurabilityCost));
        assertEquals(16, read("shadow_claw.damageRatio", 2.0, JalvaRexConfigScaling::shadowClawBonusCap));
        assertEquals(2, read("shadow_claw.durabilityCostRatio", 2.0, JalvaRexConfigScaling::shadowClawDurabilityCost));
        assertEquals(0.004, read("jackpot.zombieDropRatio", 2.0, JalvaRexConfigScaling::jackpotZombieDropChance), 1.0E-6);
        assertEquals(0.2, read("jackpot.triggerRatio", 2.0, JalvaRexConfigScaling::jackpotTriggerChance), 1.0E-6);
        assertEquals(0.002, read("jackpot.megaRatio", 2.0, JalvaRexConfigScaling::jackpotMegaChance), 1.0E-6);
        assertEquals(0.2, read("jackpot.rarePoolRatio", 2.0, JalvaRexConfigScaling::jackpotRareThreshold), 1.0E-6);
        assertEquals(0.14, read("jackpot.netherStarWeightRatio", 2.0, JalvaRexConfigScaling::jackpotNetherStarWeight), 1.0E-6);
    }

    @Test
    void durabilityCostsRoundAndChancesAreCapped() {
        // Costs come out as whole numbers: at 0.4 both this cost at level three and the veil armor
        // cost below fall to 0, while 0.5 still gives 2 at level one.
        assertEquals(0, read("super_critical.durabilityCostRatio", 0.4, () -> JalvaRexConfigScaling.superCritDurabilityCost(3)));
        assertEquals(2, read("super_critical.durabilityCostRatio", 0.5, () -> JalvaRexConfigScaling.superCritDurabilityCost(1)));
        assertEquals(0, read("umbral_veil.durabilityCostRatio", 0.4, JalvaRexConfigScaling::umbralVeilArmorDurabilityCost));
        // At ratio 2.0 the trigger chance is 0.2, so at 100 a linear scale would pass 1.0; the
        // result is held at exactly 1.0.
        assertEquals(1.0, read("jackpot.triggerRatio", 100.0, JalvaRexConfigScaling::jackpotTriggerChance));
    }

    @Test
    void jackpotCoinIsGoldRareAndGlintsWithItsTooltip() {
        Item coin = ModItems.JACKPOT_COIN.get();
        ItemStack stack = new ItemStack(coin);
        Component name = coin.m_7626_(stack);
        assertEquals("Jackpot Coin", name.getString());
        assertEquals(TextColor.m_131266_(0xF0C92A), name.getStyle().color());

        List<Component> tooltip = new ArrayList<>();
        // Null is passed for the level and the flag, so the coin's tooltip must be built without
        // them.
        coin.m_7373_(stack, null, tooltip, null);
        assertEquals(1, tooltip.size());
        assertEquals("A lucky coin, now and then dropped by zombies.", tooltip.get(0).getString());
        // The whole Style is compared, so any extra formatting on the tooltip line would fail
        // this, not only a different color.
        assertEquals(new Style(TextColor.m_131266_(0xFFD966), false), tooltip.get(0).getStyle());
        assertEquals(Rarity.RARE, coin.getRarity());
        assertTrue(coin.m_5812_(stack));
    }

    @Test
    void moltenOnyxFluidsBlockAndBucketAreWiredTogether() {
        FluidType type = ModFluids.MOLTEN_ONYX_TYPE.get();
        // Density, viscosity, temperature and light level go in one list so a failure prints all
        // four at once.
        assertEquals(List.of(1024, 1024, 1250, 0), List.of(type.getDensity(), type.getViscosity(), type.getTemperature(), type.getLightLevel()));
        assertSame(SoundEvents.f_11781_, type.getSound(SoundActions.BUCKET_FILL));
        assertSame(SoundEvents.f_11778_, type.getSound(SoundActions.BUCKET_EMPTY));
        assertFalse(type.canSwim());
        assertTrue(type.canDrown());

        ForgeFlowingFluid source = (ForgeFlowingFluid) ModFluids.MOLTEN_ONYX_STILL.get();
        ForgeFlowingFluid flowing = (ForgeFlowingFluid) ModFluids.MOLTEN_ONYX_FLOWING.get();
        BucketItem bucket = (BucketItem) ModItems.MOLTEN_ONYX_BUCKET.get();
        // Still and flowing forms must both point to the same type, block and bucket and to each
        // other; a link missing on either form fails the loop.
        for (ForgeFlowingFluid fluid : List.of(source, flowing)) {
            assertSame(type, fluid.getFluidType());
            assertSame(ModBlocks.MOLTEN_ONYX.get(), fluid.getBlock());
            assertSame(bucket, fluid.getBucket());
            assertSame(source, fluid.getSource());
            assertSame(flowing, fluid.getFlowing());
        }
        assertTrue(source.isSource());
        assertFalse(flowing.isSource());
        // The block's fluid is the still form, the same one the bucket holds.
        assertSame(source, ModBlocks.MOLTEN_ONYX.get().getFluid());

        assertSame(source, bucket.getFluid());
        assertEquals(1, bucket.getMaxStackSize());
        assertSame(Items.f_42446_, bucket.getCraftingRemainingItem());
        Component name = bucket.m_7626_(new ItemStack(bucket));
        assertEquals("Molten Onyx Bucket", name.getString());
        assertEquals(TextColor.m_131266_(0x6B3FA8), name.getStyle().color());

        List<IClientFluidTypeExtensions> client = new ArrayList<>();
        type.initializeClient(client::add);
        // An opaque white tint, all bits set in ARGB, leaves the textures' own colors unchanged.
        assertEquals(0xFFFFFFFF, client.get(0).getTintColor());
        for (ResourceLocation texture : List.of(client.get(0).getStillTexture(), client.get(0).getFlowingTexture())) {
            // Each texture id is turned into the path it is loaded from,
            // assets/namespace/textures/path.png, and must exist on the test classpath; the id is
            // the failure message.
            assertNotNull(getClass().getClassLoader().getResource(
                    "assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png"), texture.toString());
        }
    }

    @Test
    void creativeTabListsTheBucketThenTheCoin() {
        CreativeModeTab tab = ModCreativeTabs.TINKERER_TAB.get();
        assertEquals("Onyxium Tinkerer", tab.getDisplayName().getString());
        assertSame(ModItems.MOLTEN_ONYX_BUCKET.get(), tab.getIconItem().getItem());
        // Contents compare as items in order, so the bucket must come before the coin.
        assertEquals(List.of(ModItems.MOLTEN_ONYX_BUCKET.get(), ModItems.JACKPOT_COIN.get()),
                tab.buildContents().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void tinkersArmorHooksAreDetected() {
        assertTrue(TinkersArmorCompat.areArmorModifierHooksAvailable());
    }

    @Test
    void materialProbeLogsOnceOnlyWhenTinkersAndAClientWorldAndPlayerExist(@TempDir Path dir) throws IOException {
        // The probe writes its log into the directory named by user.dir, so pointing it at the
        // temp dir lets the test find it at log.
        String oldDir = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.toString());
        Path log = dir.resolve("debug-a4df8f.log");
        Minecraft mc = Minecraft.m_91087_();
        try {
            ModList.get().setLoaded("tconstruct", true);
            // The first four ticks each lack one condition in turn: no client world, then no
            // client player, then tconstruct unloaded, then the START phase; none may create the
            // log.
            tick(TickEvent.Phase.END);
            mc.f_91073_ = new Level(true, RandomSource.create(0));
            tick(TickEvent.Phase.END);
            mc.f_91074_ = new Player(mc.f_91073_);
            ModList.get().setLoaded("tconstruct", false);
            tick(TickEvent.Phase.END);
            ModList.get().setLoaded("tconstruct", true);
            tick(TickEvent.Phase.START);
            assertFalse(Files.exists(log));

            // With every condition met, two END ticks still give one line, so the probe logs only
            // once.
            tick(TickEvent.Phase.END);
            tick(TickEvent.Phase.END);
            List<String> lines = Files.readAllLines(log);
            assertEquals(1, lines.size());
            // Only the data object is matched, so the rest of the line may vary; the line itself
            // is the failure message.
            assertTrue(lines.get(0).contains("\"data\":{\"tinkering_materials_onyx\":false,\"mantle_colors\":true,"
                    + "\"legacy_models_tool_materials_onyx\":false}"), lines.get(0));
        } finally {
            // Restored even on failure, so later tests see neither the temp dir nor a client world
            // and player.
            System.setProperty("user.dir", oldDir);
            mc.f_91073_ = null;
            mc.f_91074_ = null;
        }
    }

    private static void tick(TickEvent.Phase phase) {
        // Posted on the Forge bus, where TestHost's client-side injection put the probe's
        // subscriber.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }
}
