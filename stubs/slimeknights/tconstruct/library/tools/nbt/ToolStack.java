// Stand-in for Tinkers' Construct 3: a tool read from, and written back to, its ItemStack's tag.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public final class ToolStack implements IToolStackView {
    private static final String MODIFIERS = "tic_modifiers";
    private static final String STATS = "tic_stats";
    private static final String DAMAGE = "tic_damage";

    private final Item item;
    private final Map<ModifierId, Integer> modifiers = new LinkedHashMap<>();
    private final Map<String, Float> stats = new LinkedHashMap<>();
    private int damage;

    private ToolStack(Item item) {
        this.item = item;
    }

    public static boolean isInitialized(ItemStack stack) {
        return stack.getTag() != null && stack.getTag().contains(STATS);
    }

    /**
     * Copies the tag into maps, so changes reach the stack only through updateStack, whereas
     * Tinkers' Construct's ToolStack writes straight into the stack's tag.
     */
    public static ToolStack from(ItemStack stack) {
        ToolStack tool = new ToolStack(stack.getItem());
        CompoundTag tag = stack.getTag();
        if (tag != null) {
            CompoundTag mods = tag.getCompound(MODIFIERS);
            mods.getAllKeys().forEach(id -> tool.modifiers.put(new ModifierId(ResourceLocation.parse(id)), mods.getInt(id)));
            CompoundTag statTag = tag.getCompound(STATS);
            statTag.getAllKeys().forEach(name -> tool.stats.put(name, statTag.getFloat(name)));
            tool.damage = tag.getInt(DAMAGE);
        }
        return tool;
    }

    public void updateStack(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        CompoundTag mods = new CompoundTag();
        modifiers.forEach((id, level) -> mods.putInt(id.toString(), level));
        CompoundTag statTag = new CompoundTag();
        stats.forEach((name, value) -> statTag.putFloat(name, value));
        tag.put(MODIFIERS, mods);
        tag.put(STATS, statTag);
        tag.putInt(DAMAGE, damage);
    }

    public void addModifier(ModifierId id, int level) {
        modifiers.merge(id, level, Integer::sum);
    }

    public void setStat(FloatToolStat stat, float value) {
        stats.put(stat.name(), value);
    }

    @Override
    public Item getItem() {
        return item;
    }

    @Override
    public int getModifierLevel(ModifierId id) {
        return modifiers.getOrDefault(id, 0);
    }

    @Override
    public float getStat(FloatToolStat stat) {
        // An absent stat gives 0 here, whereas Tinkers' Construct falls back on the stat's default
        // value.
        return stats.getOrDefault(stat.name(), 0.0F);
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int value) {
        damage = value;
    }
}
