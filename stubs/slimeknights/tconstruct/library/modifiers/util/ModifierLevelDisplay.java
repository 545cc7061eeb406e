// Stand-in for Tinkers' Construct 3: how a modifier's level is shown.
package slimeknights.tconstruct.library.modifiers.util;

public interface ModifierLevelDisplay {
    ModifierLevelDisplay NO_LEVELS = new ModifierLevelDisplay() { };

    record UniqueForLevels(int unique, boolean reversed) implements ModifierLevelDisplay {
    }
}
