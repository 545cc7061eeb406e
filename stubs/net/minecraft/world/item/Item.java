// Stand-in for Minecraft 1.20.1: an item; its description id comes from its registry id.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An item that keeps only rarity, stack size and crafting remainder from its properties.
 */
public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** "item.<ns>.<path>" of the id this item is registered under. */
    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false here; Minecraft's foil check is true for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public Rarity getRarity() {
        return properties.rarity;
    }

    public int getMaxStackSize() {
        return properties.maxStackSize;
    }

    @Nullable
    public Item getCraftingRemainingItem() {
        return properties.craftRemainder;
    }

    public static class Properties {
        Rarity rarity = Rarity.COMMON;
        int maxStackSize = 64;
        Item craftRemainder;

        public Properties m_41497_(Rarity value) {
            rarity = value;
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41495_(Item remainder) {
            craftRemainder = remainder;
            return this;
        }
    }
}
