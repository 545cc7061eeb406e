/*
 * Defines the Shadow Claw modifier and its shared hit logic. applyShadowClaw is reached from the
 * projectile hook here and from the melee handler in TinkerShadowClawGameplay. It checks the
 * attacker's cooldown, scales a health-based bonus and deals it as extra damage. It then marks the
 * cooldown, charges tool durability and plays ShadowClawEffects. The display hook paints the name
 * violet, character by character, once the modifier has a level.
 */
package com.jalvarex.integration.tinkers.traits;

import com.jalvarex.balance.JalvaRexConfigScaling;
import com.jalvarex.compat.UmbralDarknessCompat;
import com.jalvarex.gameplay.ShadowClawCooldown;
import com.jalvarex.gameplay.TinkerShadowClawGameplay;
import com.jalvarex.util.CombatDamageUtil;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.Nullable;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.display.DisplayNameModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/**
 * Shadow Claw — bonus damage on melee and projectile hits, with a cooldown, durability cost and slash effects.
 */
public class ShadowClawModifier extends BasicModifier {
    /** Color of the Shadow Claw name. */
    private static final int SHADOW_CLAW_VIOLET = 0x8E44AD;

    /**
     * Only two hooks are attached here, because melee hits arrive through TinkerShadowClawGameplay
     * instead.
     */
    private static final ModuleHookMap HOOKS = ModuleHookMap.builder()
        .addHook(new DisplayHook(), ModifierHooks.DISPLAY_NAME)
        .addHook(new ProjectileHook(), ModifierHooks.PROJECTILE_HIT)
        .build();

    public ShadowClawModifier() {
        super(HOOKS, new ModifierLevelDisplay.UniqueForLevels(1, false), TooltipDisplay.ALWAYS, 55);
    }

    /**
     * Every character gets the same violet, so the result is one color split into per-character
     * parts. An empty name falls back to a violet "Shadow Claw".
     */
    static MutableComponent shadowClawGradient(Component baseName) {
        String text = baseName.getString();
        if (text.isEmpty()) {
            return Component.m_237113_("Shadow Claw").m_130948_(Style.f_131099_.m_178520_(SHADOW_CLAW_VIOLET));
        }
        MutableComponent out = Component.m_237113_("");
        for (int i = 0; i < text.length(); i++) {
            out.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i))).m_130948_(Style.f_131099_.m_178520_(SHADOW_CLAW_VIOLET)));
        }
        return out;
    }

    /** Bonus damage that grows with the attacker's missing health, up to the configured cap. */
    static float computeShadowBonus(LivingEntity attacker) {
        float fullHpBonus = JalvaRexConfigScaling.shadowClawBonusAtFullHealth();
        float perMissing = JalvaRexConfigScaling.shadowClawBonusPerMissingHp();
        float cap = JalvaRexConfigScaling.shadowClawBonusCap();
        float maxHp = attacker.m_21233_();
        // Floored at zero, so a current value above maxHp never lowers the bonus.
        float missing = Math.max(0f, maxHp - attacker.m_21223_());
        // A non-positive maxHp returns the full-health bonus directly and skips the cap.
        if (maxHp <= 0f) {
            return fullHpBonus;
        }

        // Example with a full-health bonus of 2, 0.5 per missing point and a cap of 8: at maxHp 20
        // and a current value of 14, the bonus is 2 + 6 × 0.5 = 5. At a current value of 2 the
        // bonus is 11, which the cap reduces to 8.
        float bonus = fullHpBonus + missing * perMissing;
        return Math.min(bonus, cap);
    }

    /** Shared by the melee handler in TinkerShadowClawGameplay and the projectile hit hook. */
    public static void applyShadowClaw(LivingEntity target, LivingEntity attacker, @Nullable IToolStackView tool, Level level, @Nullable ItemStack heldStack) {
        // Client-side levels do nothing, so the cooldown, damage and durability are handled only
        // on the server.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Checked before any other work. The cooldown is marked only later, after the damage
        // actually lands.
        if (!ShadowClawCooldown.isReady(serverLevel, attacker)) {
            return;
        }

        float bonus = computeShadowBonus(attacker);
        if (attacker instanceof Player player) {
            // For players, the bonus is multiplied by the value that m_36403_(0.5f) returns.
            bonus *= player.m_36403_(0.5f);
        }
        bonus = UmbralDarknessCompat.withArmorPenetration(target, bonus);
        // A result of 0.001 or less, or a target failing m_6084_, ends here without using the
        // cooldown.
        if (bonus <= 0.001f || !target.m_6084_()) {
            return;
        }

        DamageSource source = UmbralDarknessCompat.source(level, attacker);
        // If the hurt call reports failure, nothing else happens: no cooldown, no durability cost
        // and no effects.
        if (!CombatDamageUtil.hurtNoInvulnerableTime(target, attacker, source, bonus)) {
            return;
        }

        ShadowClawCooldown.markUsed(serverLevel, attacker);

        int cost = JalvaRexConfigScaling.shadowClawDurabilityCost();
        // A cost of 0 or less, or no tool to charge, means no durability loss.
        if (cost > 0 && tool != null) {
            // Damages the tool view. Only a ToolStack with a non-null heldStack is then written
            // back into the held item; other views are not written back here.
            ToolDamageUtil.damage(tool, cost, attacker, ItemStack.f_41583_);
            if (heldStack != null && tool instanceof ToolStack toolStack) {
                toolStack.updateStack(heldStack);
            }
        }

        // The effects play whenever the damage landed, even if no tool was charged.
        ShadowClawEffects.play(serverLevel, attacker, target);
    }

    private static final class DisplayHook implements DisplayNameModifierHook {
        @Override
        public Component getDisplayName(IToolStackView tool, ModifierEntry entry, Component displayName, RegistryAccess access) {
            // A level of zero or below keeps the tool's own name unchanged.
            if (entry.getLevel() <= 0) {
                return displayName;
            }
            return shadowClawGradient(displayName);
        }
    }

    /**
     * <code>ModifierHooks.PROJECTILE_HIT</code> — applies Shadow Claw when a projectile hits a living target.
     */
    private static final class ProjectileHook implements ProjectileHitModifierHook {
        @Override
        public boolean onProjectileHitEntity(
            ModifierNBT modifiers,
            ModDataNBT persistentData,
            ModifierEntry modifier,
            Projectile projectile,
            EntityHitResult hit,
            LivingEntity target,
            LivingEntity shooter,
            boolean ranged) {
            // A non-positive level or a target failing m_6084_ skips the effect, and every path of
            // this method returns false.
            if (modifier.getLevel() <= 0 || !target.m_6084_()) {
                return false;
            }

            // The tool charged is the Shadow Claw tool found in the shooter's hands, main hand first
            // and then off hand. With none held the bonus still lands and no tool is charged.
            TinkerShadowClawGameplay.ToolInHand held = TinkerShadowClawGameplay.findShadowClawTool(shooter);
            applyShadowClaw(target, shooter, held == null ? null : held.view(), shooter.m_9236_(), held == null ? null : held.stack());
            return false;
        }
    }
}
