// Stand-in for Tinkers' Construct 3: a modifier's additions to the tool's rebuilt data, such as slots.
package slimeknights.tconstruct.library.modifiers.hook.build;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;

public interface VolatileDataModifierHook {
    void addVolatileData(IToolContext context, ModifierEntry modifier, ToolDataNBT volatileData);
}
