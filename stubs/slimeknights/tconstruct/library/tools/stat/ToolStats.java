// Stand-in for Tinkers' Construct 3: the stats the mod changes.
package slimeknights.tconstruct.library.tools.stat;

/**
 * Only seven stats, each named by a string; Tinkers' Construct's also carry default values.
 */
public final class ToolStats {
    public static final FloatToolStat DURABILITY = new FloatToolStat("durability");
    public static final FloatToolStat ATTACK_DAMAGE = new FloatToolStat("attack_damage");
    public static final FloatToolStat MINING_SPEED = new FloatToolStat("mining_speed");
    public static final FloatToolStat ARMOR = new FloatToolStat("armor");
    public static final FloatToolStat ARMOR_TOUGHNESS = new FloatToolStat("armor_toughness");
    public static final FloatToolStat KNOCKBACK_RESISTANCE = new FloatToolStat("knockback_resistance");
    public static final TierToolStat HARVEST_TIER = new TierToolStat("harvest_tier");

    private ToolStats() {
    }
}
