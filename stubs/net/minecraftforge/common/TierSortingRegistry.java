// Stand-in for Forge 47: keeps tool tiers in order by the tiers each is placed after.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class TierSortingRegistry {
    private static final Set<ResourceLocation> NAMES = new HashSet<>();
    private static final List<Tier> SORTED = new ArrayList<>();

    static {
        registerTier(Tiers.NETHERITE, ResourceLocation.parse("netherite"), List.of(), List.of());
    }

    private TierSortingRegistry() {
    }

    /** Places the tier right after the last of the tiers in after; refuses a name registered twice. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (!NAMES.add(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        int index = 0;
        for (Object other : after) {
            index = Math.max(index, SORTED.indexOf(other) + 1);
        }
        SORTED.add(index, tier);
        return tier;
    }

    public static List<Tier> getSortedTiers() {
        return List.copyOf(SORTED);
    }
}
