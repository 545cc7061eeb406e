/*
 * Declares the item register for the "onyxium_tinkerer" namespace with a styled coin item and the
 * molten onyx bucket, and attaches it to an event bus through register(bus).
 */
package com.jalvarex.registry;

import com.jalvarex.item.MoltenOnyxBucketItem;
import com.jalvarex.item.StyledIngredientItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "onyxium_tinkerer");

    /**
     * The two colours, the RARE rarity and the flag are passed unchanged to StyledIngredientItem.
     */
    public static final RegistryObject<Item> JACKPOT_COIN = ITEMS.register("jackpot_coin",
            () -> new StyledIngredientItem(new Item.Properties(), 0xF0C92A, 0xFFD966, Rarity.RARE, true));

    /**
     * The bucket receives the RegistryObject rather than the fluid, so the fluid is resolved after
     * fluid registration has filled MOLTEN_ONYX_STILL.
     */
    public static final RegistryObject<Item> MOLTEN_ONYX_BUCKET = ITEMS.register("molten_onyx_bucket", () ->
            new MoltenOnyxBucketItem(ModFluids.MOLTEN_ONYX_STILL, new Item.Properties().m_41495_(Items.f_42446_)));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    private ModItems() {}
}
