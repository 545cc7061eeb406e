// Stand-in for Tinkers' Construct 3: persistent modifier data (inert here).
package slimeknights.tconstruct.library.tools.nbt;

public class ModDataNBT {
}
