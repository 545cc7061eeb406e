// Stand-in for Tinkers' Construct 3: a modifier's hook on the tool's displayed modifier name.
package slimeknights.tconstruct.library.modifiers.hook.display;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface DisplayNameModifierHook {
    Component getDisplayName(IToolStackView tool, ModifierEntry entry, Component displayName, @Nullable RegistryAccess access);
}
