// Stand-in for Tinkers' Construct 3: a tool item whose definition lists the stats it supports.
package slimeknights.tconstruct.library.tools.item;

import java.util.Set;

import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.tools.stat.ToolStat;

public class ModifiableItem extends Item {
    private final Set<ToolStat<?>> stats;

    public ModifiableItem(Item.Properties properties, ToolStat<?>... stats) {
        super(properties);
        this.stats = Set.of(stats);
    }

    public boolean supports(ToolStat<?> stat) {
        return stats.contains(stat);
    }
}
