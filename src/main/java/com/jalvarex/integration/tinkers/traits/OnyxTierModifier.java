/*
 * Defines the Onyx modifier. It multiplies whichever durability, damage, mining and armor stats
 * the tool supports and sets the harvest tier to ModTiers.ONYX. It is valid only on tools that
 * also carry tconstruct:netherite. The same requirement logic serves the requirements tooltip,
 * normal validation and upgrade validation through two separate RequirementHook instances.
 */
package com.jalvarex.integration.tinkers.traits;

import com.jalvarex.registry.ModTiers;

import java.util.List;

import net.minecraft.network.chat.Component;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.hook.build.ToolStatsModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ValidateModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.RequirementsModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;
import slimeknights.tconstruct.library.tools.stat.ModifierStatsBuilder;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class OnyxTierModifier extends BasicModifier {
    /**
     * This id is used both when the requirement is listed and when it is enforced. Tools without
     * it fail validation.
     */
    private static final ModifierId NETHERITE_ID = new ModifierId("tconstruct", "netherite");
    private static final ModuleHookMap HOOKS = ModuleHookMap.builder()
        .addHook(new StatsHook(), ModifierHooks.TOOL_STATS)
        .addHook(new RequirementHook(), ModifierHooks.REQUIREMENTS)
        .addHook(new RequirementHook(), ModifierHooks.VALIDATE, ModifierHooks.VALIDATE_UPGRADE)
        .build();

    public OnyxTierModifier() {
        super(HOOKS, ModifierLevelDisplay.NO_LEVELS, TooltipDisplay.ALWAYS, 45);
    }

    /**
     * Skips stats the item does not support, so an armor-only stat leaves a weapon untouched
     * instead of adding a stat the item lacks.
     */
    private static void multiplyIfSupported(IToolContext context, ModifierStatsBuilder builder, FloatToolStat stat, double multiplier) {
        if (stat.supports(context.getItem())) {
            stat.multiply(builder, multiplier);
        }
    }

    private static final class StatsHook implements ToolStatsModifierHook {
        @Override
        public void addToolStats(IToolContext context, ModifierEntry modifier, ModifierStatsBuilder builder) {
            // The multipliers are factors: 1.12 raises durability by 12%, 1.15 raises attack
            // damage by 15% and 1.25 raises mining speed by 25%.
            multiplyIfSupported(context, builder, ToolStats.DURABILITY, 1.12);
            multiplyIfSupported(context, builder, ToolStats.ATTACK_DAMAGE, 1.15);

            multiplyIfSupported(context, builder, ToolStats.MINING_SPEED, 1.25);

            // Defense stats only apply to tools that support them (armor).
            multiplyIfSupported(context, builder, ToolStats.ARMOR, 1.15);
            multiplyIfSupported(context, builder, ToolStats.ARMOR_TOUGHNESS, 1.15);
            multiplyIfSupported(context, builder, ToolStats.KNOCKBACK_RESISTANCE, 1.15);

            // Runs for every tool after the multipliers, regardless of which stats were supported.
            ToolStats.HARVEST_TIER.update(builder, ModTiers.ONYX);
        }
    }

    private static final class RequirementHook implements RequirementsModifierHook, ValidateModifierHook {
        @Override
        public List<ModifierEntry> displayModifiers(ModifierEntry entry) {
            // Lists netherite at level 1 as the displayed requirement.
            return List.of(new ModifierEntry(NETHERITE_ID, 1));
        }

        @Override
        public Component requirementsError(ModifierEntry entry) {
            // This translation key serves both as the tooltip error and as the failure result of
            // validate.
            return Component.m_237115_("modifier.onyxium_tinkerer.onyx.requirements");
        }

        @Override
        public Component validate(IToolStackView tool, ModifierEntry modifier) {
            // Returns null, meaning the tool passes, when netherite is present at any level above
            // zero. Otherwise it returns the requirements error. For example, a netherite level of
            // 1 gives null.
            return tool.getModifierLevel(NETHERITE_ID) > 0 ? null : requirementsError(modifier);
        }
    }
}
