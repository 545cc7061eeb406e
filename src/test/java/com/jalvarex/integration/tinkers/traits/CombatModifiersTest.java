/*
 * Drives three Tinkers modifiers (super critical, umbral veil and shadow claw) by taking each
 * one's hook from ModifierHooks and calling it directly with hand-built contexts, damage sources
 * and TestHost tools. Results are read back from tool damage, from the zombie's m_21223_ value (20
 * when untouched), and from the particles and sounds the level collects. Each private helper wraps
 * one hook call, so a test can vary just the modifier level, source, amount or shooter. The shadow
 * claw tests also move the level's game time to step through its cooldown.
 */
package com.jalvarex.integration.tinkers.traits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.jalvarex.TestHost;
import com.jalvarex.compat.UmbralDarknessCompat;
import com.jalvarex.damage.JalvaRexDamageTypes;
import com.jalvarex.integration.tinkers.TinkersModifiers;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

class CombatModifiersTest {
    private static final String CLAW = "onyxium_tinkerer:shadow_claw";
    private static final String VEIL = "onyxium_tinkerer:umbral_veil";

    static {
        // Runs once, before any instance field is built, so TestHost.level() below reads an
        // already booted host.
        TestHost.boot();
    }

    /**
     * The player and zombie both live in this level; its particles and sounds lists are what the
     * assertions count.
     */
    private final ServerLevel level = TestHost.level();
    private final Player player = new Player(level);
    private final Zombie zombie = new Zombie(level);

    @Test
    void superCriticalTriplesBaseDamageAndCostsDurabilityWithEffects() {
        ToolStack tool = ToolStack.from(TestHost.tool(100));
        ToolAttackContext critical = new ToolAttackContext(player, zombie, true, 1.5F, 6.0F);
        ModifierEntry entry = new ModifierEntry(TinkersModifiers.SUPER_CRITICAL.getId(), 1);

        // The expected 18 is three times the 6.0F base in the context, not three times the 9.0F
        // damage passed here.
        assertEquals(18.0F, TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_DAMAGE)
                .getMeleeDamage(tool, entry, critical, 6.0F, 9.0F));
        // Dealing 18 at level 1 costs 3 durability, and the hit also makes the 42 particle calls
        // and 2 sounds checked below.
        TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, entry, critical, 18.0F);

        assertEquals(3, tool.getDamage());
        assertEquals(42, level.particles.size());
        assertEquals(2, level.sounds.size());
    }

    @Test
    void superCriticalCostFallsWithLevelAndSkipsNonCriticalsAndMisses() {
        ToolAttackContext critical = new ToolAttackContext(player, zombie, true, 1.5F, 6.0F);
        ToolAttackContext plain = new ToolAttackContext(player, zombie, false, 1.0F, 6.0F);
        // These are the costs for levels 1 to 4: each level takes one off the charge, and level 4
        // still pays 1.
        int[] expected = {3, 2, 1, 1};
        for (int level = 1; level <= 4; level++) {
            assertEquals(expected[level - 1], superCriticalCost(level, critical, 10.0F), "level " + level);
        }
        // A critical that dealt 0, and a hit that was not critical, both cost nothing.
        assertEquals(0, superCriticalCost(1, critical, 0.0F));
        assertEquals(0, superCriticalCost(1, plain, 10.0F));
        // Without a critical, the hook hands back the 9.0F damage unchanged.
        assertEquals(9.0F, TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_DAMAGE)
                .getMeleeDamage(ToolStack.from(TestHost.tool(100)), new ModifierEntry(TinkersModifiers.SUPER_CRITICAL.getId(), 1),
                        plain, 6.0F, 9.0F));
    }

    /**
     * Runs afterMeleeHit on a fresh 100-durability tool, so the returned wear counts from zero on
     * every call.
     */
    private static int superCriticalCost(int modifierLevel, ToolAttackContext context, float dealt) {
        ToolStack tool = ToolStack.from(TestHost.tool(100));
        TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool,
                new ModifierEntry(TinkersModifiers.SUPER_CRITICAL.getId(), modifierLevel), context, dealt);
        return tool.getDamage();
    }

    @Test
    void umbralVeilLashesBackAtTheAttackerAndWearsThePiece() {
        ToolStack armor = ToolStack.from(TestHost.tool(100, VEIL, 3));
        veil(armor, 3, TestHost.source("mob_attack", zombie, zombie), 10.0F);

        // 10 × (0.09 + 0.065 × 3) = 2.85, under the cap of 2.75 + 0.55 × 3.
        assertEquals(20.0F - 2.85F, zombie.m_21223_(), 1.0E-4);
        // The lash wears the piece by 1.
        assertEquals(1, armor.getDamage());
    }

    @Test
    void umbralVeilIsCappedAndPenetratesArmour() {
        zombie.setArmorValue(10);
        // 100 × 0.285 = 28.5 is far over the cap, so 2.75 + 0.55 × 3 = 4.4 applies; the stub
        // CombatRules gives a reduction of max(10 / 5, 10 − 4.4 / 2) = 7.8, so about 1.37 is
        // absorbed, and half of that (0.69) is added for about 5.09 in all.
        veil(ToolStack.from(TestHost.tool(100, VEIL, 3)), 3, TestHost.source("mob_attack", zombie, zombie), 100.0F);

        // Cap 4.4; armour 10 would absorb 4.4 × 7.8 / 25, and half of that is added back.
        assertEquals(20.0F - (4.4F + 4.4F * 7.8F / 25.0F * 0.5F), zombie.m_21223_(), 1.0E-4);
    }

    @Test
    void umbralVeilSkipsSecondaryDamageSelfHitsNoAttackerBrokenAndUnmodifiedPieces() {
        // The type holder carries the BYPASSES_ON_HIT tag; the stub Holder answers tag checks from
        // bind alone.
        DamageSource tagged = new DamageSource(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_,
                ResourceLocation.parse("thorns"))).bind(JalvaRexDamageTypes.BYPASSES_ON_HIT), zombie, zombie);
        // These are four sources the veil must ignore: its own UmbralDarknessCompat damage, the
        // tagged one, a fall caused by the wearer, and one with no attacker at all.
        List<DamageSource> sources = List.of(UmbralDarknessCompat.source(level, zombie), tagged,
                TestHost.source("fall", player, player), TestHost.source("generic", null, null));
        for (DamageSource source : sources) {
            ToolStack armor = ToolStack.from(TestHost.tool(100, VEIL, 1));
            veil(armor, 1, source, 10.0F);
            assertEquals(0, armor.getDamage());
        }
        ItemStack broken = TestHost.tool(100, VEIL, 1);
        ToolStack brokenTool = ToolStack.from(broken);
        // Damage equal to the 100 durability makes the piece broken.
        brokenTool.setDamage(100);
        veil(brokenTool, 1, TestHost.source("mob_attack", zombie, zombie), 10.0F);
        // This piece has no veil modifier.
        veil(ToolStack.from(TestHost.tool(100)), 1, TestHost.source("mob_attack", zombie, zombie), 10.0F);
        // Neither call hurt the zombie.
        assertEquals(20.0F, zombie.m_21223_());
    }

    private void veil(ToolStack armor, int modifierLevel, DamageSource source, float amount) {
        TinkersModifiers.UMBRAL_VEIL.get().getHook(ModifierHooks.ON_ATTACKED).onAttacked(armor,
                new ModifierEntry(TinkersModifiers.UMBRAL_VEIL.getId(), modifierLevel), new EquipmentContext(player),
                EquipmentSlot.CHEST, source, amount, true);
    }

    @Test
    void shadowClawMeleeAddsMissingHealthBonusAndWearsTheHeldTool() {
        ItemStack held = TestHost.tool(100, CLAW, 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.setHealth(10.0F);
        player.setAttackStrength(0.5F);

        hit(5.0F);

        // 5 dealt, plus (1 + 10 missing × 0.35) × attack strength 0.5.
        assertEquals(20.0F - 5.0F - 2.25F, zombie.m_21223_(), 1.0E-4);
        // The held tool loses 1 durability for the bonus, and 2 sounds are recorded.
        assertEquals(1, ToolStack.from(held).getDamage());
        assertEquals(2, level.sounds.size());
    }

    @Test
    void shadowClawCooldownOncePerTickAndNoRetriggerFromItsOwnDamage() {
        player.setItemInHand(InteractionHand.MAIN_HAND, TestHost.tool(100, CLAW, 1));
        // At full health the bonus is 1 + 0 × 0.35 = 1, so a hit that triggers takes 2 in all.
        hit(1.0F);
        level.setGameTime(19);
        // At tick 19 only the plain 1 lands: 20 − 2 − 1 = 17.
        hit(1.0F);
        assertEquals(20.0F - 1.0F - 1.0F - 1.0F, zombie.m_21223_(), 1.0E-4, "second hit inside the cooldown");
        level.setGameTime(20);
        // At tick 20 another 2 lands, taking health from 17 to 15.
        hit(1.0F);
        assertEquals(15.0F, zombie.m_21223_(), 1.0E-4, "ready again after 20 ticks");

        TestHost.withConfig("shadow_claw.cooldownEnabled", false, () -> {
            level.setGameTime(21);
            // The first hit in tick 21 takes 2 and the second only 1, taking health from 15 to 12.
            hit(1.0F);
            hit(1.0F);
            assertEquals(12.0F, zombie.m_21223_(), 1.0E-4, "once per player, target and tick");
            level.setGameTime(22);
            hit(1.0F);
            assertEquals(10.0F, zombie.m_21223_(), 1.0E-4, "no cooldown when switched off");
            zombie.f_19802_ = 0;
            // The source is the modifier's own damage, so only the 1 lands.
            zombie.m_6469_(UmbralDarknessCompat.source(level, player), 1.0F);
            assertEquals(9.0F, zombie.m_21223_(), 1.0E-4, "its own damage does not retrigger it");
            level.setGameTime(23);
            zombie.f_19802_ = 0;
            // The projectile is the direct entity and the player only the cause, so no bonus is
            // added: 9 → 8.
            zombie.m_6469_(TestHost.source("arrow", new Projectile(level) { }, player), 1.0F);
            assertEquals(8.0F, zombie.m_21223_(), 1.0E-4, "only the player's direct hits");
        });
    }

    private void hit(float amount) {
        zombie.f_19802_ = 0;
        // The player is both the direct and the causing entity, which is the case the claw reacts
        // to.
        zombie.m_6469_(TestHost.source("player_attack", player, player), amount);
    }

    @Test
    void shadowClawArrowAppliesTheBonusAndTheNameIsViolet() {
        // With 10 missing, the bonus is 1 + 10 × 0.35 = 4.5; unlike melee, no attack-strength
        // factor applies.
        player.setHealth(10.0F);
        ItemStack bow = TestHost.tool(100, CLAW, 1);
        // The claw tool sits in the off hand and still pays the 1 durability.
        player.setItemInHand(InteractionHand.OFF_HAND, bow);

        // The hook returns false, and the zombie loses only the bonus, because arrow() deals no
        // base damage of its own.
        assertFalse(arrow(player));
        assertEquals(20.0F - 4.5F, zombie.m_21223_(), 1.0E-4);
        assertEquals(1, ToolStack.from(bow).getDamage());

        Component name = TinkersModifiers.SHADOW_CLAW.get().getHook(ModifierHooks.DISPLAY_NAME).getDisplayName(
                ToolStack.from(bow), new ModifierEntry(TinkersModifiers.SHADOW_CLAW.getId(), 1),
                Component.m_237115_("modifier.onyxium_tinkerer.shadow_claw"), level.m_9598_());
        // The translated name reads "Shadow Claw", and each of its 11 siblings is coloured
        // 0x8E44AD.
        assertEquals("Shadow Claw", name.getString());
        assertEquals(11, name.getSiblings().size());
        name.getSiblings().forEach(c -> assertEquals(TextColor.m_131266_(0x8E44AD), c.getStyle().color()));
    }

    @Test
    void shadowClawArrowLandsWithoutItsToolAndChargesNoOtherTool() {
        ItemStack other = TestHost.tool(100);
        player.setItemInHand(InteractionHand.MAIN_HAND, other);
        arrow(player);
        // The held tool lacks the claw, so it takes no wear.
        assertEquals(0, ToolStack.from(other).getDamage());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Tick 20 clears the cooldown from the first arrow, so two bonuses of 1 at full health
        // leave 18.
        level.setGameTime(20);
        arrow(player);
        assertEquals(20.0F - 2.0F, zombie.m_21223_(), 1.0E-4);
    }

    @Test
    void shadowClawBonusIsCappedForAnyShooter() {
        LivingEntity shooter = new LivingEntity(level, 2.0F, 40.0F);
        shooter.setHealth(1.0F);
        shooter.setItemInHand(InteractionHand.MAIN_HAND, TestHost.tool(100, CLAW, 1));
        arrow(shooter);
        // The expected 8 equals 1 + 20 × 0.35, the cap the test name refers to.
        assertEquals(20.0F - 8.0F, zombie.m_21223_(), 1.0E-4);
    }

    private boolean arrow(LivingEntity shooter) {
        // The hook gets fresh, empty ModifierNBT and ModDataNBT and an anonymous projectile, so
        // only the shooter, the target and the level-1 entry vary between calls.
        return TinkersModifiers.SHADOW_CLAW.get().getHook(ModifierHooks.PROJECTILE_HIT).onProjectileHitEntity(
                new ModifierNBT(), new ModDataNBT(), new ModifierEntry(TinkersModifiers.SHADOW_CLAW.getId(), 1),
                new Projectile(level) { }, new EntityHitResult(zombie), zombie, shooter, true);
    }
}
