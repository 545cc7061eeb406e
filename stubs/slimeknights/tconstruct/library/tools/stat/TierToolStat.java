// Stand-in for Tinkers' Construct 3: the harvest tier stat.
package slimeknights.tconstruct.library.tools.stat;

import net.minecraft.world.item.Tier;

public class TierToolStat extends ToolStat<Tier> {
    public TierToolStat(String name) {
        super(name);
    }

    public void update(ModifierStatsBuilder builder, Tier tier) {
        builder.set(this, tier);
    }
}
