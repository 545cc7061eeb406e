// Stand-in for Tinkers' Construct 3: a kind of modifier slot.
package slimeknights.tconstruct.library.tools;

public record SlotType(String name) {
    public static final SlotType ABILITY = new SlotType("abilities");
}
