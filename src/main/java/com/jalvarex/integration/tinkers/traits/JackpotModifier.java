/*
 * Defines the Jackpot modifier. Its two hooks recolor the modifier's name with a dark-to-light
 * gold gradient and grant one extra ability slot to a tool carrying it. goldGradient calls
 * interpolateRgb once per character to pick each color.
 */
package com.jalvarex.integration.tinkers.traits;

import net.minecraft.ChatFormatting;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.build.VolatileDataModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.DisplayNameModifierHook;
import slimeknights.tconstruct.library.modifiers.impl.BasicModifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierLevelDisplay;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.nbt.IToolContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;

public class JackpotModifier extends BasicModifier {
    private static final ModuleHookMap HOOKS = ModuleHookMap.builder()
        .addHook(new DisplayHook(), ModifierHooks.DISPLAY_NAME)
        .addHook(new AbilitySlotHook(), ModifierHooks.VOLATILE_DATA)
        .build();

    public JackpotModifier() {
        // Levels display through UniqueForLevels(1, false), and the tooltip always shows the
        // modifier.
        super(HOOKS, new ModifierLevelDisplay.UniqueForLevels(1, false), TooltipDisplay.ALWAYS, 12);
    }

    private static final int GOLD_START = 0xB8860B;
    private static final int GOLD_END = 0xFFEC8B;

    /**
     * Per-character gold gradient over the name; falls back to a plain gold "Jackpot" when the name is empty.
     */
    static MutableComponent goldGradient(Component baseName) {
        String text = baseName.getString();
        if (text.isEmpty()) {
            return Component.m_237113_("Jackpot").m_130940_(ChatFormatting.GOLD);
        }
        MutableComponent out = Component.m_237113_("");
        int n = text.length();
        for (int i = 0; i < n; i++) {
            // t runs evenly from 0 for the first character to 1 for the last. A one-character name
            // uses the midpoint 0.5, which avoids dividing by zero.
            float t = n <= 1 ? 0.5f : i / (float) (n - 1);
            int rgb = interpolateRgb(GOLD_START, GOLD_END, t);
            String ch = String.valueOf(text.charAt(i));
            // Each character becomes its own styled literal appended to an empty root, so each one
            // can carry a different color.
            out.m_7220_(Component.m_237113_(ch).m_130948_(Style.f_131099_.m_178520_(rgb)));
        }
        return out;
    }

    /**
     * Interpolates each 8-bit channel separately and rounds. For t = 0.5 between the two golds,
     * red 184 to 255 gives 220, green 134 to 236 gives 185 and blue 11 to 139 gives 75, so the
     * result is 0xDCB94B. No alpha byte is produced.
     */
    private static int interpolateRgb(int from, int to, float t) {
        int ar = from >> 16 & 0xFF;
        int ag = from >> 8 & 0xFF;
        int ab = from & 0xFF;
        int br = to >> 16 & 0xFF;
        int bg = to >> 8 & 0xFF;
        int bb = to & 0xFF;
        int r = Math.round(ar + (br - ar) * t);
        int g = Math.round(ag + (bg - ag) * t);
        int bl = Math.round(ab + (bb - ab) * t);
        return (r << 16) | (g << 8) | bl;
    }

    private static final class DisplayHook implements DisplayNameModifierHook {
        @Override
        public Component getDisplayName(IToolStackView tool, ModifierEntry entry, Component displayName, RegistryAccess access) {
            // The gradient applies whatever the entry's level is.
            return goldGradient(displayName);
        }
    }

    private static final class AbilitySlotHook implements VolatileDataModifierHook {
        @Override
        public void addVolatileData(IToolContext context, ModifierEntry modifier, ToolDataNBT volatileData) {
            // The count is fixed at one, whatever the modifier's level.
            volatileData.addSlots(SlotType.ABILITY, 1);
        }
    }
}
