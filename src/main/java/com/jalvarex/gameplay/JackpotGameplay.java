/*
 * Adds extra loot while a living entity's drops are being collected. Zombies roll on their own for
 * a jackpot coin. Then, if the source's m_7639_ entity is a player holding an unbroken Tinkers
 * tool with the jackpot modifier, a trigger roll and a tier roll pick a mega, rare or common
 * reward. Each reward stack becomes an ItemEntity in the event's drop collection, mega also spawns
 * experience orbs straight into the level, and each tier ends with sound and particle feedback.
 */
package com.jalvarex.gameplay;

import com.jalvarex.balance.JalvaRexConfigScaling;
import com.jalvarex.compat.OnyxiumCompat;
import com.jalvarex.registry.ModItems;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

@Mod.EventBusSubscriber(modid = "onyxium_tinkerer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class JackpotGameplay {

    private static final ModifierId JACKPOT_ID = ModifierId.tryParse("onyxium_tinkerer:jackpot");

    private JackpotGameplay() {
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity victim = event.getEntity();
        Level level = victim.m_9236_();
        // Returns before any roll when the level's f_46443_ flag is set.
        if (level.f_46443_) {
            return;
        }

        // The coin roll comes before the killer check, so a zombie can drop a coin whatever killed
        // it, and this roll is separate from the jackpot rolls below.
        if (victim instanceof Zombie
                && level.f_46441_.m_188501_() < JalvaRexConfigScaling.jackpotZombieDropChance()) {
            addDrop(level, victim, event.getDrops(), new ItemStack(ModItems.JACKPOT_COIN.get()));
        }

        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        ToolStack tool = findJackpotTool(player);
        if (tool == null || tool.isBroken()) {
            return;
        }

        // Gate roll: the jackpot goes on only when a new value from f_46441_ is below
        // jackpotTriggerChance.
        if (level.f_46441_.m_188501_() >= JalvaRexConfigScaling.jackpotTriggerChance()) {
            return;
        }

        // The thresholds are cumulative. With mega 0.02 and rareThreshold 0.2, a roll of 0.01
        // gives mega, 0.1 gives rare and 0.5 gives common. The rare share is therefore
        // rareThreshold minus mega, and it is nothing if rareThreshold is not above mega.
        float roll = level.f_46441_.m_188501_();
        float mega = JalvaRexConfigScaling.jackpotMegaChance();
        float rareThreshold = JalvaRexConfigScaling.jackpotRareThreshold();
        if (roll < mega) {
            megaJackpot(level, victim, event.getDrops());
            playJackpotEffects(level, victim, true);
        } else if (roll < rareThreshold) {
            rareDrop(level, victim, event.getDrops());
            playJackpotEffects(level, victim, false);
        } else {
            commonDrop(level, victim, event.getDrops());
            playJackpotEffects(level, victim, false);
        }
    }

    @Nullable
    private static ToolStack findJackpotTool(Player player) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41619_()) {
                continue;
            }
            ToolStack ts = ToolStack.from(stack);
            if (!ts.isBroken() && ts.getModifierLevel(JACKPOT_ID) > 0) {
                return ts;
            }
        }
        return null;
    }

    private static void megaJackpot(Level level, LivingEntity victim, Collection<ItemEntity> drops) {
        double x = victim.m_20185_();
        double y = victim.m_20186_();
        double z = victim.m_20189_();

        // Creates 28 separate orbs, each with its own value of 2 plus m_188503_(12), and passes
        // them to level.m_7967_ instead of the drop collection.
        for (int i = 0; i < 28; i++) {
            int xp = 2 + level.f_46441_.m_188503_(12);
            ExperienceOrb orb = new ExperienceOrb(level, x, y, z, xp);
            level.m_7967_(orb);
        }

        addDrop(level, victim, drops, new ItemStack(Items.f_42418_));

        // The manyullyn ingot is looked up by id and is added only when the resulting stack passes
        // the m_41619_ check.
        ItemStack manyullyn = optionalStack("tconstruct:manyullyn_ingot");
        if (!manyullyn.m_41619_()) {
            addDrop(level, victim, drops, manyullyn);
        }

        addDrop(level, victim, drops, new ItemStack(OnyxiumCompat.onyxIngot()));
        addDrop(level, victim, drops, new ItemStack(Items.f_42436_));
    }

    private static void rareDrop(Level level, LivingEntity victim, Collection<ItemEntity> drops) {
        // A first roll below jackpotNetherStarWeight picks Items.f_42686_. Otherwise m_188503_(3)
        // chooses among three stacks, and default covers every result other than 0 and 1.
        ItemStack drop = level.f_46441_.m_188501_() < JalvaRexConfigScaling.jackpotNetherStarWeight()
                ? new ItemStack(Items.f_42686_)
                : switch (level.f_46441_.m_188503_(3)) {
                    case 0 -> new ItemStack(Items.f_42417_);
                    case 1 -> new ItemStack(Items.f_42415_);
                    default -> new ItemStack(Items.f_42616_);
                };
        addDrop(level, victim, drops, drop);
    }

    private static void commonDrop(Level level, LivingEntity victim, Collection<ItemEntity> drops) {
        // Twelve-way pick on m_188503_(12). Case 4 is the only entry built by a helper, and
        // default takes any other result.
        ItemStack drop = switch (level.f_46441_.m_188503_(12)) {
            case 0 -> new ItemStack(Items.f_42594_);
            case 1 -> new ItemStack(Items.f_42064_);
            case 2 -> new ItemStack(Items.f_41832_);
            case 3 -> new ItemStack(Items.f_42329_);
            case 4 -> classicWoodenSword();
            case 5 -> new ItemStack(Items.f_41996_);
            case 6 -> new ItemStack(Items.f_42403_);
            case 7 -> new ItemStack(Items.f_42451_);
            case 8 -> new ItemStack(Items.f_42484_);
            case 9 -> new ItemStack(Items.f_42692_);
            case 10 -> new ItemStack(Items.f_42534_);
            default -> new ItemStack(Items.f_42083_);
        };
        addDrop(level, victim, drops, drop);
    }

    private static void playJackpotEffects(Level level, LivingEntity victim, boolean mega) {
        double x = victim.m_20185_();
        double y = victim.m_20186_() + victim.m_20206_() * 0.6;
        double z = victim.m_20189_();

        level.m_6263_(null, x, y, z, SoundEvents.f_11871_, SoundSource.PLAYERS,
                mega ? 1.0F : 0.7F, mega ? 1.15F : 1.55F + level.f_46441_.m_188501_() * 0.25F);
        if (mega) {
            level.m_6263_(null, x, y, z, SoundEvents.f_12275_, SoundSource.PLAYERS,
                    0.8F, 1.25F);
        }

        // Particles are sent only through a ServerLevel. Mega uses counts of 18 and 24 instead of
        // 8 and 10, and adds a third burst.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123748_, x, y, z,
                    mega ? 18 : 8, 0.35, 0.35, 0.35, 0.06);
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.1, z,
                    mega ? 24 : 10, 0.45, 0.45, 0.45, 0.04);
            if (mega) {
                serverLevel.m_8767_(ParticleTypes.f_123815_, x, y + 0.35, z,
                        18, 0.55, 0.55, 0.55, 0.08);
            }
        }
    }

    /**
     * Sets the hover name and writes the Unbreakable boolean into the tag obtained from m_41784_.
     */
    private static ItemStack classicWoodenSword() {
        ItemStack sword = new ItemStack(Items.f_42420_);
        sword.m_41714_(Component.m_237113_("Classic Wooden Sword"));
        sword.m_41784_().m_128379_("Unbreakable", true);
        return sword;
    }

    private static ItemStack optionalStack(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }

    /**
     * Every reward passes through here. Stacks flagged by m_41619_ are ignored. Others become an
     * ItemEntity at the victim's position, get m_32010_(10), and join the event's collection
     * alongside the regular drops.
     */
    private static void addDrop(Level level, LivingEntity victim, Collection<ItemEntity> drops, ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }
        ItemEntity ent = new ItemEntity(level, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), stack);
        ent.m_32010_(10);
        drops.add(ent);
    }
}
