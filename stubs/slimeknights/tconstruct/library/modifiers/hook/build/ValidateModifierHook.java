// Stand-in for Tinkers' Construct 3: checks a tool after building or upgrading; null means valid.
package slimeknights.tconstruct.library.modifiers.hook.build;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public interface ValidateModifierHook {
    @Nullable
    Component validate(IToolStackView tool, ModifierEntry modifier);
}
