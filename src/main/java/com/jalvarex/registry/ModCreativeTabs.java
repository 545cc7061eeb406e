/*
 * Registers one creative tab, "main", titled by the "itemGroup.onyxium_tinkerer" translation key,
 * with the molten onyx bucket as its icon and the bucket and coin as contents. Items are fetched
 * with get() only inside the lambdas, so the tab can be declared before ModItems has been
 * populated.
 */
package com.jalvarex.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "onyxium_tinkerer");

    /**
     * The icon supplier makes a new ItemStack of the bucket each time it is called.
     */
    public static final RegistryObject<CreativeModeTab> TINKERER_TAB = CREATIVE_MODE_TABS.register("main", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.onyxium_tinkerer"))
                    .m_257737_(() -> new ItemStack(ModItems.MOLTEN_ONYX_BUCKET.get()))
                    .m_257501_((params, output) -> {
                        // The bucket is added before the coin on every run of this lambda.
                        output.m_246326_(ModItems.MOLTEN_ONYX_BUCKET.get());
                        output.m_246326_(ModItems.JACKPOT_COIN.get());
                    })
                    .m_257652_());

    public static void register(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }

    private ModCreativeTabs() {}
}
