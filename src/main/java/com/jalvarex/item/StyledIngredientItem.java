/*
 * An ingredient item set up at construction with a rarity, a name color, a tooltip color and a
 * foil flag. The two colors are converted to TextColor once and then reused: m_7626_ uses one for
 * the name, and m_7373_ uses the other for a single tooltip line.
 */
package com.jalvarex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class StyledIngredientItem extends Item {
    private final TextColor nameColor;
    private final TextColor tooltipColor;
    private final boolean foil;

    public StyledIngredientItem(Item.Properties properties, int nameColor, int tooltipColor, Rarity rarity, boolean foil) {
        super(properties.m_41497_(rarity));
        this.nameColor = TextColor.m_131266_(nameColor);
        this.tooltipColor = TextColor.m_131266_(tooltipColor);
        this.foil = foil;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_()
                .m_130938_(style -> style.m_131148_(nameColor));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The translation key for the tooltip line is m_5524_() with ".tooltip" appended. The
        // superclass m_7373_ is not called, so this method adds only this one line.
        tooltip.add(Component.m_237115_(m_5524_() + ".tooltip")
                .m_130948_(Style.f_131099_.m_131148_(tooltipColor).m_131155_(false)));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // A true foil flag short-circuits the check, and otherwise the superclass decides.
        return foil || super.m_5812_(stack);
    }
}
