// Stand-in for Minecraft 1.20.1: a creative tab with a title, an icon and its listed items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * A creative tab whose builder keeps a title, an icon supplier and an item generator.
 */
public final class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        title = builder.title;
        icon = builder.icon;
        generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return title;
    }

    public ItemStack getIconItem() {
        return icon.get();
    }

    /** The items the tab lists, in the order its generator gives them. */
    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        // Each item becomes a one-count stack and repeats are kept, where Minecraft throws on an
        // item listed twice.
        generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component value) {
            title = value;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> value) {
            icon = value;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator value) {
            generator = value;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static final class ItemDisplayParameters {
    }
}
