// Stand-in for Tinkers' Construct 3: a modifier id with its level on a tool.
package slimeknights.tconstruct.library.modifiers;

public record ModifierEntry(ModifierId id, int level) {
    public int getLevel() {
        return level;
    }
}
