// Stand-in for Minecraft 1.20.1: the vanilla items the mod names, each registered under its field name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each item is a plain Item with default properties, registered as minecraft plus its field name,
 * not under Minecraft's own id.
 */
public final class Items {
    public static final Item AIR = item("air");
    public static final Item f_41832_ = item("f_41832_");
    public static final Item f_41996_ = item("f_41996_");
    public static final Item f_42064_ = item("f_42064_");
    public static final Item f_42083_ = item("f_42083_");
    public static final Item f_42329_ = item("f_42329_");
    public static final Item f_42403_ = item("f_42403_");
    public static final Item f_42415_ = item("f_42415_");
    public static final Item f_42417_ = item("f_42417_");
    public static final Item f_42418_ = item("f_42418_");
    public static final Item f_42420_ = item("f_42420_");
    public static final Item f_42436_ = item("f_42436_");
    public static final Item f_42446_ = item("f_42446_");
    public static final Item f_42451_ = item("f_42451_");
    public static final Item f_42484_ = item("f_42484_");
    public static final Item f_42534_ = item("f_42534_");
    public static final Item f_42594_ = item("f_42594_");
    public static final Item f_42616_ = item("f_42616_");
    public static final Item f_42686_ = item("f_42686_");
    public static final Item f_42692_ = item("f_42692_");

    private static Item item(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
        return item;
    }

    private Items() {
    }
}
