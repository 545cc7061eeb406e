// Stand-in for Minecraft 1.20.1: a stack of an item with a count, a tag and a hover name.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Item and count are final here; Minecraft's count can change.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR);

    private final Item item;
    private final int count;
    @Nullable
    private CompoundTag tag;
    @Nullable
    private Component hoverName;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean m_41619_() {
        return item == Items.AIR || count <= 0;
    }

    @Nullable
    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /**
     * The name is kept beside the tag; Minecraft stores it inside the tag.
     */
    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }

    public Component getHoverName() {
        return hoverName != null ? hoverName : item.m_7626_(this);
    }
}
