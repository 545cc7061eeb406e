// Stand-in for Tinkers' Construct 3: the modifiers shown as a modifier's requirement, and its error text.
package slimeknights.tconstruct.library.modifiers.hook.display;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;

public interface RequirementsModifierHook {
    List<ModifierEntry> displayModifiers(ModifierEntry entry);

    @Nullable
    Component requirementsError(ModifierEntry entry);
}
