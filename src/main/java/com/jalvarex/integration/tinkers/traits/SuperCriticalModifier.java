/*
 * Raises critical melee damage to a fixed total multiplier and, after a critical that deals
 * damage, spends tool durability and triggers SuperCriticalHitEffects. One stateless MeleeLogic
 * instance is registered for both the damage hook and the hit hook. The damage hook changes the
 * amount before the hit, and the hit hook reacts to the damage that resulted. Non-critical attacks
 * pass through both hooks unchanged.
 */
package com.jalvarex.integration.tinkers.traits;

import com.jalvarex.balance.JalvaRexConfigScaling;

import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class SuperCriticalModifier extends BasicModifier {

  /** Total outgoing melee multiplier on a critical when this modifier applies. */
  private static final float CRIT_TOTAL_DAMAGE_MULTIPLIER = 3f;

  private static final ModuleHookMap HOOKS = ModuleHookMap.builder()
    .addHook(new MeleeLogic(), ModifierHooks.MELEE_DAMAGE, ModifierHooks.MELEE_HIT)
    .build();

  public SuperCriticalModifier() {
    super(HOOKS, new ModifierLevelDisplay.UniqueForLevels(3, false), BasicModifier.TooltipDisplay.ALWAYS, 10);
  }

  private static final class MeleeLogic implements MeleeDamageModifierHook, MeleeHitModifierHook {
    @Override
    public float getMeleeDamage(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float baseDamage, float damage) {
      if (!context.isCritical()) {
        return damage;
      }
      // Raise the crit from its current multiplier to the target total: add base × (target − current).
      float base = context.getBaseDamage() > 0f ? context.getBaseDamage() : baseDamage;
      float critMod = context.getCriticalModifier();
      // The context's base damage is preferred, and the hook's baseDamage argument is used when it
      // is zero or below. If damage already equals base × critMod, the result is base × 3: base 6,
      // critMod 1.5 and damage 9 give 9 + 6 × 1.5 = 18. A critMod above 3 makes the added term
      // negative.
      return damage + base * (CRIT_TOTAL_DAMAGE_MULTIPLIER - critMod);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
      if (!context.isCritical() || damageDealt <= 0f) {
        return;
      }
      // Levels above 3 cost the same as level 3. A configured cost of zero or less skips the
      // durability loss, but the effects still play.
      int lvl = Math.min(modifier.getLevel(), 3);
      int cost = durabilityCost(lvl);
      if (cost > 0) {
        ToolDamageUtil.damage(tool, cost, context.getAttacker(), ItemStack.f_41583_);
      }
      SuperCriticalHitEffects.play(context, damageDealt);
    }

    /**
     * Durability cost per level comes from {@link JalvaRexConfigScaling}.
     */
    private static int durabilityCost(int level) {
      return JalvaRexConfigScaling.superCritDurabilityCost(level);
    }
  }
}
