/*
 * Armor retaliation: when the wearer is hurt, a share of the incoming damage is dealt back to the
 * living attacker, and the piece loses durability only if that damage lands. onAttacked filters
 * the event, and resolveAttacker finds the attacker. Config values scale and cap the amount by the
 * piece's level, and UmbralDarknessCompat adjusts it for the attacker's armor and supplies the
 * damage source.
 */
package com.jalvarex.integration.tinkers.traits;

import com.jalvarex.balance.JalvaRexConfigScaling;
import com.jalvarex.compat.UmbralDarknessCompat;
import com.jalvarex.damage.JalvaRexDamageTypes;
import com.jalvarex.util.CombatDamageUtil;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.hook.armor.OnAttackedModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class UmbralVeilModifier extends BasicModifier {

  public static final ModifierId UMBRAL_VEIL_ID =
    new ModifierId("onyxium_tinkerer", "umbral_veil");

  private static final ModuleHookMap HOOKS = ModuleHookMap.builder()
    .addHook(new Logic(), ModifierHooks.ON_ATTACKED)
    .build();

  public UmbralVeilModifier() {
    super(HOOKS, new ModifierLevelDisplay.UniqueForLevels(3, false), TooltipDisplay.ALWAYS, 8);
  }

  private static final class Logic implements OnAttackedModifierHook {
    @Override
    public void onAttacked(
      IToolStackView tool,
      ModifierEntry modifier,
      EquipmentContext context,
      EquipmentSlot slotType,
      DamageSource source,
      float amount,
      boolean isDirectDamage
    ) {
      LivingEntity victim = context.getEntity();
      // Secondary combat damage, amounts of zero or less, and events where the victim's
      // m_9236_().f_46443_ flag is set give no retaliation.
      if (JalvaRexDamageTypes.isSecondaryCombatDamage(source) || amount <= 0f || victim.m_9236_().f_46443_) {
        return;
      }
      // A broken piece does nothing, and so does a piece whose own Umbral Veil level, read by id,
      // is not positive.
      if (tool.isBroken() || tool.getModifierLevel(UMBRAL_VEIL_ID) <= 0) {
        return;
      }
      LivingEntity attacker = resolveAttacker(source);
      // Self-inflicted damage is skipped, so the victim never retaliates against itself.
      if (attacker == null || attacker == victim) {
        return;
      }
      int pieceLvl = Math.min(modifier.getLevel(), 3);
      // The share is amount × (base fraction + per-level fraction × level), capped at cap base +
      // cap per level × level. With fractions 0.1 and 0.05, caps 2 and 1, level 2 and an amount of
      // 20, the share is 20 × 0.2 = 4 and the cap is 4, so 4 is used.
      float nominal = Math.min(
        amount * (JalvaRexConfigScaling.umbralVeilBaseFraction()
          + JalvaRexConfigScaling.umbralVeilPerLevelFraction() * pieceLvl),
        JalvaRexConfigScaling.umbralVeilCapBase()
          + JalvaRexConfigScaling.umbralVeilCapPerLevel() * pieceLvl);

      // Adjust the retaliation for the attacker's armor via the Umbral Darkness compat.
      float retaliation = UmbralDarknessCompat.withArmorPenetration(attacker, nominal);
      if (retaliation <= 0.001f) {
        return;
      }
      // Durability is charged only when this call reports that the damage was applied.
      if (!CombatDamageUtil.hurtNoInvulnerableTime(
        attacker,
        victim,
        UmbralDarknessCompat.source(victim.m_9236_(), victim),
        retaliation)) {
        return;
      }
      int armorCost = JalvaRexConfigScaling.umbralVeilArmorDurabilityCost();
      if (armorCost > 0) {
        ToolDamageUtil.damage(tool, armorCost, victim, ItemStack.f_41583_);
      }
    }

    /**
     * Prefers the living entity from m_7639_, then the one from m_7640_, and returns null when
     * neither is a LivingEntity.
     */
    private static LivingEntity resolveAttacker(DamageSource source) {
      Entity sourceEntity = source.m_7639_();
      if (sourceEntity instanceof LivingEntity livingSrc) {
        return livingSrc;
      }
      Entity directEntity = source.m_7640_();
      if (directEntity instanceof LivingEntity livingDir) {
        return livingDir;
      }
      return null;
    }
  }
}
