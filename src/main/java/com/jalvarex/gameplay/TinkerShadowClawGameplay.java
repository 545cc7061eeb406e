/*
 * Applies the Shadow Claw effect when a player hits directly with a Tinkers tool that has the
 * SHADOW_CLAW modifier in either hand. onLivingHurt runs at LOW priority and filters out canceled
 * events, f_46443_ levels, non-player or indirect sources, secondary combat damage and
 * non-positive amounts. It then finds the tool and asks TinkerShadowClawTrigger whether the hit is
 * new before calling ShadowClawModifier.applyShadowClaw.
 */
package com.jalvarex.gameplay;

import com.jalvarex.damage.JalvaRexDamageTypes;
import com.jalvarex.integration.tinkers.TinkersModifiers;
import com.jalvarex.integration.tinkers.traits.ShadowClawModifier;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

@Mod.EventBusSubscriber(modid = "onyxium_tinkerer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TinkerShadowClawGameplay {

    private TinkerShadowClawGameplay() {
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_ || event.isCanceled()) {
            return;
        }
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }
        // Because m_7640_ must also be the player, damage dealt through another entity while
        // m_7639_ is the player does not trigger.
        if (event.getSource().m_7640_() != player) {
            return;
        }
        if (JalvaRexDamageTypes.isSecondaryCombatDamage(event.getSource())) {
            return;
        }
        if (event.getAmount() <= 0.0f) {
            return;
        }
        ToolInHand tool = findShadowClawTool(player);
        if (tool == null) {
            return;
        }
        if (!(event.getEntity().m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        LivingEntity target = event.getEntity();
        // begin returns false when the same player hits the same target at the same m_46467_
        // value, so repeated hurt events there apply the claw once.
        if (!TinkerShadowClawTrigger.begin(serverLevel, player, target)) {
            return;
        }
        ShadowClawModifier.applyShadowClaw(target, player, tool.view(), serverLevel, tool.stack());
    }

    @Nullable
    public static ToolInHand findShadowClawTool(LivingEntity holder) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = holder.m_21120_(hand);
            // Stacks rejected by ToolStack.isInitialized are skipped before ToolStack.from, and
            // the first hand with a SHADOW_CLAW level above zero wins.
            if (!ToolStack.isInitialized(stack)) {
                continue;
            }
            ToolStack tool = ToolStack.from(stack);
            if (tool.getModifierLevel(TinkersModifiers.SHADOW_CLAW.getId()) > 0) {
                return new ToolInHand(stack, tool);
            }
        }
        return null;
    }

    /**
     * Keeps the original ItemStack beside its ToolStack because applyShadowClaw takes both.
     */
    public record ToolInHand(ItemStack stack, ToolStack tool) {
        public IToolStackView view() {
            return tool;
        }
    }
}
