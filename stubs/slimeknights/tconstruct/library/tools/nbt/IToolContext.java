// Stand-in for Tinkers' Construct 3: what a tool is, while its stats are built.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.world.item.Item;

public interface IToolContext {
    Item getItem();
}
