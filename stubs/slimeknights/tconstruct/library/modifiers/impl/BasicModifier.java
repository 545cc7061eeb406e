// Stand-in for Tinkers' Construct 3: a modifier built from a hook map.
package slimeknights.tconstruct.library.modifiers.impl;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;

public class BasicModifier extends Modifier {
    protected BasicModifier(ModuleHookMap hooks, ModifierLevelDisplay levelDisplay, TooltipDisplay tooltipDisplay,
                            int priority) {
        // Drops levelDisplay, tooltipDisplay and priority, which Tinkers' BasicModifier keeps.
        super(hooks);
    }

    public enum TooltipDisplay {
        ALWAYS
    }
}
