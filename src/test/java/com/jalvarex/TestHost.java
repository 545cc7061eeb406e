/*
 * Builds the mod once per test run and gives tests scripted levels, Tinkers tools, damage sources
 * and temporary config values. The mod is built in the static initializer in the same three steps
 * as ModExample: construct it, post RegisterEvent on the mod bus, then inject subscribers for the
 * client distribution. Test classes call the empty boot method only to force that initializer; the
 * JVM runs it once per class loader, so however many classes call boot the mod is built one time.
 */
package com.jalvarex;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStat;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/** Plays the host for the tests: builds the mod once, as Forge would, and makes levels, tools and damage. */
public final class TestHost {
    static {
        new JalvaRex();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        AutomaticEventSubscriber.inject(JalvaRex.class, Dist.CLIENT);
    }

    private TestHost() {
    }

    /** Loads the mod, once for the whole run. */
    public static void boot() {
    }

    /** A server level whose random gives these values in turn (floats, doubles and ints alike), then 0. */
    public static ServerLevel level(double... rolls) {
        // Rolls are queued in the order given and each poll removes one, so every value is used
        // exactly once.
        Deque<Double> queue = new ArrayDeque<>();
        for (double roll : rolls) {
            queue.add(roll);
        }
        return new ServerLevel(new RandomSource() {
            @Override
            public float m_188501_() {
                // Float rolls take the next queued value narrowed to float.
                return (float) m_188500_();
            }

            @Override
            public int m_188503_(int bound) {
                // The bound is ignored and the next value truncated, so a queued 4 gives 4, 11
                // gives 11 and 0.5 gives 0.
                return (int) m_188500_();
            }

            @Override
            public double m_188500_() {
                // Once the queue is empty every roll is 0.0, so level with no arguments always
                // rolls 0.
                return queue.isEmpty() ? 0.0D : queue.poll();
            }
        });
    }

    /** A Tinkers tool with the given durability and modifiers ("ns:id", level, ...). */
    public static ItemStack tool(float durability, Object... modifiers) {
        return tool(new ModifiableItem(new Item.Properties(), ToolStats.DURABILITY, ToolStats.ATTACK_DAMAGE), durability, modifiers);
    }

    public static ItemStack tool(Item item, float durability, Object... modifiers) {
        ItemStack stack = new ItemStack(item);
        ToolStack tool = ToolStack.from(stack);
        tool.setStat(ToolStats.DURABILITY, durability);
        // Modifiers come in pairs of id string and Integer level; an odd count throws
        // ArrayIndexOutOfBoundsException and other types ClassCastException.
        for (int i = 0; i < modifiers.length; i += 2) {
            tool.addModifier(ModifierId.tryParse((String) modifiers[i]), (Integer) modifiers[i + 1]);
        }
        // Durability and modifiers live in the ToolStack until written back into the stack here.
        tool.updateStack(stack);
        return stack;
    }

    /**
     * The tool's definition holds exactly the stats given, which lets a test control which stats a
     * tool supports.
     */
    public static ModifiableItem item(ToolStat<?>... stats) {
        return new ModifiableItem(new Item.Properties(), stats);
    }

    /**
     * Direct and causing entity are set separately, unlike ModExample's helper, so tests can leave
     * either null.
     */
    public static DamageSource source(String type, Entity direct, Entity causing) {
        return new DamageSource(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_,
                ResourceLocation.parse(type))), direct, causing);
    }

    /** Runs body with one config value changed, as Forge does after reading the TOML file, then restores it. */
    @SuppressWarnings("unchecked")
    public static void withConfig(String path, Object value, Runnable body) {
        ForgeConfigSpec.ConfigValue<Object> config =
                (ForgeConfigSpec.ConfigValue<Object>) JalvaRexConfig.COMMON_SPEC.getValues().get(path);
        // The old value is saved first and set back in finally, so a failing assertion inside body
        // cannot leave a changed ratio for later tests.
        Object old = config.get();
        config.set(value);
        try {
            body.run();
        } finally {
            config.set(old);
        }
    }
}
