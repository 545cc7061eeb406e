// Stand-in for Tinkers' Construct 3: a tool stat.
package slimeknights.tconstruct.library.tools.stat;

import net.minecraft.world.item.Item;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

public abstract class ToolStat<T> {
    private final String name;

    protected ToolStat(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    /** True when the item is a tool whose definition lists this stat. */
    public boolean supports(Item item) {
        return item instanceof ModifiableItem tool && tool.supports(this);
    }
}
