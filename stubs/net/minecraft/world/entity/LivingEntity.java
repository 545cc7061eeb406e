// Stand-in for Minecraft 1.20.1: a living entity with health, armour, attributes and hands.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<Attribute, Double> attributes = new HashMap<>();
    private float maxHealth;
    private float health;
    private int armorValue;

    public LivingEntity(Level level, float height, float maxHealth) {
        super(level, height);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public void setHealth(float value) {
        health = value;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public int m_21230_() {
        return armorValue;
    }

    public void setArmorValue(int value) {
        armorValue = value;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getOrDefault(attribute, 0.0D);
    }

    public void setAttribute(Attribute attribute, double value) {
        attributes.put(attribute, value);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean m_6084_() {
        return health > 0.0F;
    }

    /**
     * Hurt: refused when dead or still invulnerable; the Forge bus may change or cancel the amount;
     * the blow that takes the entity from alive to dead posts the drops event and adds the drops to the level,
     * so a death inside a nested hurt posts them once.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_() || f_19802_ > 10) {
            return false;
        }
        f_19802_ = 20;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        boolean wasAlive = m_6084_();
        health = Math.max(0.0F, health - hurt.getAmount());
        if (wasAlive && health <= 0.0F) {
            List<ItemEntity> drops = new ArrayList<>();
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
                drops.forEach(m_9236_()::m_7967_);
            }
        }
        return true;
    }
}
