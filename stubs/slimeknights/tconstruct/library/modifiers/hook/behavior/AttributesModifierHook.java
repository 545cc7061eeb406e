// Stand-in for Tinkers' Construct 3: present only so hook detection can find it.
package slimeknights.tconstruct.library.modifiers.hook.behavior;

public interface AttributesModifierHook {
}
