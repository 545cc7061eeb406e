// Stand-in for Tinkers' Construct 3: a view of a built tool.
package slimeknights.tconstruct.library.tools.nbt;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public interface IToolStackView extends IToolContext {
    int getModifierLevel(ModifierId id);

    float getStat(FloatToolStat stat);

    int getDamage();

    void setDamage(int damage);

    /** Broken once damage reaches durability. */
    default boolean isBroken() {
        return getDamage() >= getStat(ToolStats.DURABILITY);
    }
}
