// Stand-in for Tinkers' Construct 3: the modifiers a projectile carries (inert here).
package slimeknights.tconstruct.library.tools.nbt;

public class ModifierNBT {
}
