// Stand-in for Tinkers' Construct 3: the hooks the mod's modifiers answer.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.modifiers.hook.armor.OnAttackedModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ToolStatsModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ValidateModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.VolatileDataModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.DisplayNameModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.RequirementsModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHook;

/**
 * Hooks are made from a bare name here; in Tinkers' Construct each also has a default instance
 * that getHook falls back to, while this stub's Modifier returns null.
 */
public final class ModifierHooks {
    public static final ModuleHook<DisplayNameModifierHook> DISPLAY_NAME = new ModuleHook<>("display_name");
    public static final ModuleHook<RequirementsModifierHook> REQUIREMENTS = new ModuleHook<>("requirements");
    public static final ModuleHook<VolatileDataModifierHook> VOLATILE_DATA = new ModuleHook<>("volatile_data");
    public static final ModuleHook<ToolStatsModifierHook> TOOL_STATS = new ModuleHook<>("tool_stats");
    public static final ModuleHook<ValidateModifierHook> VALIDATE = new ModuleHook<>("validate");
    public static final ModuleHook<ValidateModifierHook> VALIDATE_UPGRADE = new ModuleHook<>("validate_upgrade");
    public static final ModuleHook<MeleeDamageModifierHook> MELEE_DAMAGE = new ModuleHook<>("melee_damage");
    public static final ModuleHook<MeleeHitModifierHook> MELEE_HIT = new ModuleHook<>("melee_hit");
    public static final ModuleHook<OnAttackedModifierHook> ON_ATTACKED = new ModuleHook<>("on_attacked");
    public static final ModuleHook<ProjectileHitModifierHook> PROJECTILE_HIT = new ModuleHook<>("projectile_hit");

    private ModifierHooks() {
    }
}
