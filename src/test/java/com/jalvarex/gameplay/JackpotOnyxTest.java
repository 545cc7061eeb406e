/*
 * Checks Jackpot's kill rewards and the zombie coin drop under scripted rolls, Jackpot's name and
 * slot, the Onyx modifier's stats and Netherite requirement, the onyx tier and the lookups into
 * Onyxium's registry. Kills go through kill, which hands TestHost.level a roll list and hurts a
 * victim with a player holding the tool; tests then read the level's entities, sounds and
 * particles. Rolls are consumed in order: the first decides whether Jackpot fires (0.0 and 0.05
 * do, 0.1 does not), the second picks the tier (0.0 mega, 0.05 rare, 0.5 common), later ones pick
 * within it. The static block registers two plain items under onyxium and tconstruct ids so
 * lookups by those ids find them.
 */
package com.jalvarex.gameplay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvarex.TestHost;
import com.jalvarex.compat.OnyxiumCompat;
import com.jalvarex.integration.tinkers.TinkersModifiers;
import com.jalvarex.registry.ModItems;
import com.jalvarex.registry.ModTiers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.library.tools.nbt.ToolDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ModifierStatsBuilder;
import slimeknights.tconstruct.library.tools.stat.ToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

class JackpotOnyxTest {
    private static final Item ONYX_INGOT = new Item(new Item.Properties());
    private static final Item MANYULLYN = new Item(new Item.Properties());
    private static final String JACKPOT = "onyxium_tinkerer:jackpot";

    static {
        TestHost.boot();
        // These ids are the ones the mega reward and the tier's repair ingredient resolve, which
        // is why ONYX_INGOT and MANYULLYN appear in the assertions below.
        ForgeRegistries.ITEMS.register(ResourceLocation.parse("onyxium:onyx_ingot"), ONYX_INGOT);
        ForgeRegistries.ITEMS.register(ResourceLocation.parse("tconstruct:manyullyn_ingot"), MANYULLYN);
    }

    /** Kills a mob (a zombie when asked) by a player holding stack in the main hand, with these random rolls. */
    private static ServerLevel kill(boolean zombie, ItemStack held, double... rolls) {
        ServerLevel level = TestHost.level(rolls);
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Only the zombie brings the coin drop into play; the plain LivingEntity leaves Jackpot as
        // the only source of loot.
        LivingEntity victim = zombie ? new Zombie(level) : new LivingEntity(level, 2.0F, 10.0F);
        // One 100-point hurt with the player as both direct and causing entity is the kill; the
        // level is returned so tests can read what it spawned.
        victim.m_6469_(TestHost.source("player_attack", player, player), 100.0F);
        return level;
    }

    private static List<Item> items(ServerLevel level) {
        // Only item entities are kept, in spawn order, so experience orbs drop out of the list.
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    @Test
    void jackpotKillRollsCommonLootWithTheClassicWoodenSword() {
        // Rolls 0.05 and 0.5 fire Jackpot at the common tier, and 4 picks the reward within it;
        // one sound and two particles come with it.
        ServerLevel level = kill(false, TestHost.tool(100, JACKPOT, 1), 0.05, 0.5, 4);

        ItemStack sword = ((ItemEntity) level.entities.get(0)).getItem();
        assertSame(Items.f_42420_, sword.getItem());
        assertEquals("Classic Wooden Sword", sword.getHoverName().getString());
        assertTrue(sword.getTag().getBoolean("Unbreakable"));
        assertEquals(1, level.sounds.size());
        assertEquals(2, level.particles.size());
    }

    @Test
    void jackpotTiersFollowTheRolls() {
        ItemStack tool = TestHost.tool(100, JACKPOT, 1);
        // Two zero rolls give the mega tier, and every later roll is 0 too: 28 experience orbs and
        // four items in this order.
        ServerLevel mega = kill(false, tool, 0.0, 0.0);
        assertEquals(28, mega.entities.stream().filter(ExperienceOrb.class::isInstance).count());
        assertEquals(List.of(Items.f_42418_, MANYULLYN, ONYX_INGOT, Items.f_42436_), items(mega));

        // 0.0 then 0.05 gives the rare tier, where a third roll of 0.0, or 0.5 followed by 1,
        // picks two different rewards; in the common tier 11 picks another reward than 4; a first
        // roll of 0.1 fires nothing.
        assertEquals(List.of(Items.f_42686_), items(kill(false, tool, 0.0, 0.05, 0.0)));
        assertEquals(List.of(Items.f_42415_), items(kill(false, tool, 0.0, 0.05, 0.5, 1)));
        assertEquals(List.of(Items.f_42083_), items(kill(false, tool, 0.0, 0.5, 11)));
        assertEquals(List.of(), kill(false, tool, 0.1).entities);

        // The claw's bonus, dealt inside the hit, kills: the drops and their rolls come once.
        ServerLevel level = TestHost.level();
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, TestHost.tool(100, JACKPOT, 1, "onyxium_tinkerer:shadow_claw", 1));
        new LivingEntity(level, 2.0F, 1.0F).m_6469_(TestHost.source("player_attack", player, player), 5.0F);
        assertEquals(28, level.entities.stream().filter(ExperienceOrb.class::isInstance).count());
    }

    @Test
    void noJackpotFromABrokenToolOrAnEmptyHandButZombiesDropTheCoin() {
        ItemStack broken = TestHost.tool(100, JACKPOT, 1);
        ToolStack brokenTool = ToolStack.from(broken);
        // Damage equal to the 100 durability breaks the tool; even with the rolls that give the
        // mega tier it must yield nothing.
        brokenTool.setDamage(100);
        brokenTool.updateStack(broken);
        assertEquals(List.of(), kill(false, broken, 0.0, 0.0).entities);
        // The empty hand gets the same rolls and must also yield nothing.
        assertEquals(List.of(), kill(false, ItemStack.f_41583_, 0.0, 0.0).entities);

        // Against a zombie, with rolls 0.0 then 0.5, the coin is the only item.
        assertEquals(List.of(ModItems.JACKPOT_COIN.get()), items(kill(true, TestHost.tool(100, JACKPOT, 1), 0.0, 0.5)));
        // A roll of 0.002 is too high for the coin, and the empty hand rules out Jackpot, so no
        // entity appears.
        assertEquals(List.of(), kill(true, ItemStack.f_41583_, 0.002).entities);
    }

    @Test
    void jackpotModifierNameIsAGoldGradientAndAddsAnAbilitySlot() {
        Modifier jackpot = TinkersModifiers.JACKPOT.get();
        ModifierEntry entry = new ModifierEntry(TinkersModifiers.JACKPOT.getId(), 1);
        ToolStack tool = ToolStack.from(TestHost.tool(100, JACKPOT, 1));

        // The last argument is null, so the hook must build the name without it.
        Component name = jackpot.getHook(ModifierHooks.DISPLAY_NAME).getDisplayName(tool, entry,
                Component.m_237115_("modifier.onyxium_tinkerer.jackpot"), null);
        assertEquals("Jackpot", name.getString());
        // Siblings 0 and 6 carry different colors, the two points of the gradient that are
        // checked.
        assertEquals(TextColor.m_131266_(0xB8860B), name.getSiblings().get(0).getStyle().color());
        assertEquals(TextColor.m_131266_(0xFFEC8B), name.getSiblings().get(6).getStyle().color());

        // Given an empty name, the hook still returns Jackpot, as one piece in a single color
        // instead of the gradient.
        Component fallback = jackpot.getHook(ModifierHooks.DISPLAY_NAME).getDisplayName(tool, entry, Component.m_237113_(""), null);
        assertEquals("Jackpot", fallback.getString());
        assertEquals(TextColor.m_131266_(0xFFAA00), fallback.getStyle().color());

        ToolDataNBT data = new ToolDataNBT();
        // The extra ability slot is granted through the volatile data hook, read here from a fresh
        // ToolDataNBT.
        jackpot.getHook(ModifierHooks.VOLATILE_DATA).addVolatileData(tool, entry, data);
        assertEquals(1, data.getSlots(SlotType.ABILITY));
    }

    @Test
    void onyxModifierRaisesSupportedStatsAndSetsTheOnyxTier() {
        // Each supported stat rises by a fixed share: durability 1000 to 1120 is 12%, attack
        // damage 8 to 9.2 is 15%, mining speed 4 to 5 is 25%.
        Map<ToolStat<?>, Object> weapon = onyxStats(
                Map.of(ToolStats.DURABILITY, 1000.0F, ToolStats.ATTACK_DAMAGE, 8.0F, ToolStats.MINING_SPEED, 4.0F));
        assertEquals(1120.0F, (Float) weapon.get(ToolStats.DURABILITY), 1.0E-3);
        assertEquals(9.2F, (Float) weapon.get(ToolStats.ATTACK_DAMAGE), 1.0E-3);
        assertEquals(5.0F, (Float) weapon.get(ToolStats.MINING_SPEED), 1.0E-3);
        // The weapon also gets the onyx harvest tier, while armor stats it does not define stay
        // absent.
        assertSame(ModTiers.ONYX, weapon.get(ToolStats.HARVEST_TIER));
        assertTrue(Collections.disjoint(weapon.keySet(), List.of(ToolStats.ARMOR, ToolStats.ARMOR_TOUGHNESS, ToolStats.KNOCKBACK_RESISTANCE)));

        Map<ToolStat<?>, Object> armor = onyxStats(
                Map.of(ToolStats.ARMOR, 8.0F, ToolStats.ARMOR_TOUGHNESS, 2.0F, ToolStats.KNOCKBACK_RESISTANCE, 0.1F));
        // Armor 8 to 9.2, toughness 2 to 2.3 and knockback resistance 0.1 to 0.115 are each 15%
        // higher, and weapon stats stay absent.
        assertEquals(9.2F, (Float) armor.get(ToolStats.ARMOR), 1.0E-3);
        assertEquals(2.3F, (Float) armor.get(ToolStats.ARMOR_TOUGHNESS), 1.0E-3);
        assertEquals(0.115F, (Float) armor.get(ToolStats.KNOCKBACK_RESISTANCE), 1.0E-3);
        assertTrue(Collections.disjoint(armor.keySet(), List.of(ToolStats.ATTACK_DAMAGE, ToolStats.MINING_SPEED)));
    }

    /** Builds the stats of a tool whose definition lists exactly the base stats. */
    private static Map<ToolStat<?>, Object> onyxStats(Map<ToolStat<?>, Object> base) {
        // The tool's definition lists just the keys of base, so only those stats count as
        // supported by this tool.
        ToolStack tool = ToolStack.from(new ItemStack(TestHost.item(base.keySet().toArray(ToolStat<?>[]::new))));
        ModifierStatsBuilder builder = ModifierStatsBuilder.builder();
        TinkersModifiers.ONYX.get().getHook(ModifierHooks.TOOL_STATS).addToolStats(tool,
                new ModifierEntry(TinkersModifiers.ONYX.getId(), 1), builder);
        // build applies what the hook added onto the base values and returns the resulting value
        // for each stat.
        return builder.build(base);
    }

    @Test
    void onyxModifierRequiresNetherite() {
        Modifier onyx = TinkersModifiers.ONYX.get();
        ModifierEntry entry = new ModifierEntry(TinkersModifiers.ONYX.getId(), 1);
        ModifierId netherite = new ModifierId("tconstruct", "netherite");
        // The requirement shown is the tconstruct Netherite modifier at level 1.
        assertEquals(List.of(new ModifierEntry(netherite, 1)), onyx.getHook(ModifierHooks.REQUIREMENTS).displayModifiers(entry));

        ToolStack without = ToolStack.from(TestHost.tool(100, "onyxium_tinkerer:onyx", 1));
        ToolStack with = ToolStack.from(TestHost.tool(100, "onyxium_tinkerer:onyx", 1, "tconstruct:netherite", 1));
        // Both validation hooks give the same message without Netherite and null, meaning no
        // error, with it.
        for (var hook : List.of(ModifierHooks.VALIDATE, ModifierHooks.VALIDATE_UPGRADE)) {
            assertEquals("Requires the Netherite modifier", onyx.getHook(hook).validate(without, entry).getString());
            assertNull(onyx.getHook(hook).validate(with, entry));
        }
    }

    @Test
    void onyxTierSitsAboveNetheriteOnceAndIsRepairedWithOnyxIngots() {
        // Besides its fixed numbers, the onyx tier's level must be exactly one above netherite's.
        assertEquals(List.of(2336, 10.0F, 5.5F, Tiers.NETHERITE.m_6604_() + 1, 15), List.of(ModTiers.ONYX.m_6609_(),
                ModTiers.ONYX.m_6624_(), ModTiers.ONYX.m_6631_(), ModTiers.ONYX.m_6604_(), ModTiers.ONYX.m_6601_()));
        assertTrue(ModTiers.ONYX.m_6282_().test(new ItemStack(ONYX_INGOT)));
        // The repair ingredient accepts the onyx ingot registered in the static block and rejects
        // another item.
        assertFalse(ModTiers.ONYX.m_6282_().test(new ItemStack(Items.f_42418_)));

        // Registering twice must still leave the tier once in the sorted list, right after
        // netherite.
        ModTiers.register();
        ModTiers.register();
        List<?> tiers = TierSortingRegistry.getSortedTiers();
        assertEquals(1, Collections.frequency(tiers, ModTiers.ONYX));
        assertEquals(tiers.indexOf(Tiers.NETHERITE) + 1, tiers.indexOf(ModTiers.ONYX));
    }

    @Test
    void onyxiumLookupsAreEmptyUntilOnyxiumRegistersThem() {
        // Before the onyxium ids are registered, the lookups give air, an empty stack and null
        // instead of failing.
        assertSame(Items.AIR, OnyxiumCompat.shadowCrystal());
        assertTrue(new ItemStack(OnyxiumCompat.rawOnyx()).m_41619_());
        assertNull(OnyxiumCompat.shadowSlashAttackParticle());

        Item crystal = new Item(new Item.Properties());
        SimpleParticleType slash = new SimpleParticleType();
        ForgeRegistries.ITEMS.register(ResourceLocation.parse("onyxium:shadow_crystal"), crystal);
        ForgeRegistries.PARTICLE_TYPES.register(ResourceLocation.parse("onyxium:shadow_slash_attack"), slash);
        // Once registered, the lookups return those exact objects; the onyx ingot comes from the
        // static block.
        assertSame(crystal, OnyxiumCompat.shadowCrystal());
        assertSame(ONYX_INGOT, OnyxiumCompat.onyxIngot());
        assertSame(slash, OnyxiumCompat.shadowSlashAttackParticle());
    }
}
