/*
 * A bucket item for molten onyx whose displayed name is restyled with ONYX_TEXT_COLOR. The
 * constructor passes the properties through m_41487_(1) before handing them to BucketItem along
 * with the fluid supplier.
 */
package com.jalvarex.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

public class MoltenOnyxBucketItem extends BucketItem {

    private static final int ONYX_TEXT_COLOR = 0x6B3FA8;

    public MoltenOnyxBucketItem(Supplier<? extends Fluid> fluid, Item.Properties props) {
        super(fluid, props.m_41487_(1));
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_()
                .m_130938_(s -> s.m_178520_(ONYX_TEXT_COLOR));
    }
}
