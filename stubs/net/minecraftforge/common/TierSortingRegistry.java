// Stand-in for Forge 47: keeps tool tiers in order by the tiers each is placed after and before.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final List<Tier> SORTED = new ArrayList<>();

    static {
        registerTier(Tiers.DIAMOND, ResourceLocation.parse("diamond"), List.of(), List.of());
        registerTier(Tiers.NETHERITE, ResourceLocation.parse("netherite"), List.of(Tiers.DIAMOND), List.of());
    }

    private TierSortingRegistry() {
    }

    /** after and before hold tiers or their names; refuses a name registered twice. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        int lowest = 0;
        int highest = SORTED.size();
        for (Object other : after) {
            lowest = Math.max(lowest, SORTED.indexOf(resolve(other)) + 1);
        }
        for (Object other : before) {
            int index = SORTED.indexOf(resolve(other));
            if (index >= 0) {
                highest = Math.min(highest, index);
            }
        }
        if (lowest > highest) {
            throw new IllegalStateException("Tier " + name + " cannot sort after and before those tiers");
        }
        TIERS.put(name, tier);
        SORTED.add(highest, tier);
        return tier;
    }

    public static List<Tier> getSortedTiers() {
        return List.copyOf(SORTED);
    }

    private static Tier resolve(Object other) {
        return other instanceof Tier tier ? tier : TIERS.get(other instanceof ResourceLocation id ? id
                : ResourceLocation.parse(other.toString()));
    }
}
