// The start: plays the host (Forge, Minecraft and Tinkers' Construct, as the stand-ins in stubs/ allow)
// for one short scene and prints what each step produced.
import com.jalvarex.JalvaRex;
import com.jalvarex.integration.tinkers.TinkersModifiers;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.util.StaticModifier;
import slimeknights.tconstruct.library.tools.context.EquipmentContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/**
 * Each step reuses the same level, player, sword and zombie, so later steps start from what
 * earlier ones left behind; the level's particle, sound and entity lists keep adding up over the
 * whole run.
 */
public final class ModExample {
    public static void main(String[] args) {
        // Forge builds the mod, fills the registries and registers the event subscribers.
        new JalvaRex();
        // Posted after the constructor, so whatever listeners it put on the mod bus are present to
        // fill the registries; the modifier ids printed below are read only after this.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        AutomaticEventSubscriber.inject(JalvaRex.class, Dist.CLIENT);
        // The material probe reached by the final client tick writes nothing while tconstruct is
        // not marked loaded, as ItemsConfigClientTest shows.
        ModList.get().setLoaded("tconstruct", true);
        System.out.println("mod loaded: modifiers " + TinkersModifiers.SUPER_CRITICAL.getId() + ", "
                + TinkersModifiers.SHADOW_CLAW.getId() + ", " + TinkersModifiers.JACKPOT.getId() + ", "
                + TinkersModifiers.UMBRAL_VEIL.getId() + ", " + TinkersModifiers.ONYX.getId());

        // A fixed seed makes every roll, and so every printed number and drop, repeat from run to
        // run.
        ServerLevel level = new ServerLevel(RandomSource.create(5));
        Player player = new Player(level);
        player.setHealth(10.0F);
        // The sword carries all three weapon modifiers at level one, so the hit, the arrow and the
        // kill below all run through it; the chestplate carries only Umbral Veil.
        ItemStack sword = tool(new ModifiableItem(new Item.Properties(), ToolStats.DURABILITY, ToolStats.ATTACK_DAMAGE),
                TinkersModifiers.SUPER_CRITICAL, TinkersModifiers.SHADOW_CLAW, TinkersModifiers.JACKPOT);
        ItemStack chestplate = tool(new ModifiableItem(new Item.Properties(), ToolStats.DURABILITY, ToolStats.ARMOR),
                TinkersModifiers.UMBRAL_VEIL);
        // The hurt and the kill below name the player as attacker and depend on the tool in this
        // hand, as JackpotOnyxTest shows for Jackpot with an empty hand.
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        Zombie zombie = new Zombie(level);
        zombie.setPos(1, 0, 0);

        // A critical melee hit, as Tinkers runs it: damage hook, the hurt, then the after-hit hook.
        ModifierEntry superCrit = new ModifierEntry(TinkersModifiers.SUPER_CRITICAL.getId(), 1);
        ToolAttackContext context = new ToolAttackContext(player, zombie, true, 1.5F, 3.0F);
        // The running damage of 4.5 is the base 3.0 times the 1.5 also given to the context; the
        // value the hook returns is what the hurt below deals.
        float damage = TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_DAMAGE)
                .getMeleeDamage(ToolStack.from(sword), superCrit, context, 3.0F, 4.5F);
        float before = zombie.m_21223_();
        // The hurt sits between the two hooks; with the player as the source's attacker, Shadow
        // Claw's bonus lands inside it, which is why the printed change includes it.
        zombie.m_6469_(source("player_attack", player), damage);
        ToolStack swordTool = ToolStack.from(sword);
        TinkersModifiers.SUPER_CRITICAL.get().getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(swordTool, superCrit, context, damage);
        // The after-hit hook changed swordTool, not the stack; writing it back here is what lets
        // the fresh ToolStack read in the print show the durability the hook took.
        swordTool.updateStack(sword);
        // The particle and sound counts are totals for the whole level so far, not for the
        // after-hit hook alone.
        System.out.printf("critical hit: %.1f damage, zombie health %.1f -> %.1f (Shadow Claw included), sword damage %d, %d particles sent, %d sounds%n",
                damage, before, zombie.m_21223_(), ToolStack.from(sword).getDamage(), level.particles.size(), level.sounds.size());

        // An arrow from the same tool, a second later.
        level.setGameTime(40);
        before = zombie.m_21223_();
        // The empty braces make an anonymous subclass, which is needed because Projectile is
        // abstract.
        Projectile arrow = new Projectile(level) { };
        // The hook is handed an empty modifier list and empty mod data rather than the sword's.
        TinkersModifiers.SHADOW_CLAW.get().getHook(ModifierHooks.PROJECTILE_HIT).onProjectileHitEntity(new ModifierNBT(),
                new ModDataNBT(), new ModifierEntry(TinkersModifiers.SHADOW_CLAW.getId(), 1), arrow,
                new EntityHitResult(zombie), zombie, player, true);
        // getString flattens whatever styled parts the display-name hook builds from the
        // translation key into plain text.
        System.out.printf("arrow hit: zombie health %.1f -> %.1f, name %s%n", before, zombie.m_21223_(),
                TinkersModifiers.SHADOW_CLAW.get().getHook(ModifierHooks.DISPLAY_NAME)
                        .getDisplayName(ToolStack.from(sword), new ModifierEntry(TinkersModifiers.SHADOW_CLAW.getId(), 1),
                                Component.m_237115_("modifier.onyxium_tinkerer.shadow_claw"),
                                level.m_9598_()).getString());

        // The zombie strikes back at the player's Umbral Veil chestplate.
        level.setGameTime(41);
        before = zombie.m_21223_();
        DamageSource bite = source("mob_attack", zombie);
        player.m_6469_(bite, 4.0F);
        ToolStack armor = ToolStack.from(chestplate);
        // The same bite and 4.0 amount used in the hurt above are passed, and the entry gives
        // level 2 although the chestplate was built with Umbral Veil at level 1; the hook sees the
        // entry's level.
        TinkersModifiers.UMBRAL_VEIL.get().getHook(ModifierHooks.ON_ATTACKED).onAttacked(armor,
                new ModifierEntry(TinkersModifiers.UMBRAL_VEIL.getId(), 2), new EquipmentContext(player),
                EquipmentSlot.CHEST, bite, 4.0F, true);
        // Chestplate damage is read from armor, the ToolStack the hook worked on, so no write-back
        // to the chestplate stack is needed for this print.
        System.out.printf("zombie attack: player health %.1f, zombie health %.1f -> %.1f, chestplate damage %d%n",
                player.m_21223_(), before, zombie.m_21223_(), armor.getDamage());

        // The kill and its drops.
        level.setGameTime(80);
        zombie.f_19802_ = 0;
        // A 100-point hit with the player as attacker kills the zombie, and the kill's drops get
        // their rolls from the seeded level random.
        zombie.m_6469_(source("player_attack", player), 100.0F);
        // Item entities print their count and registry key, any other entity its class name.
        for (Entity entity : level.entities) {
            System.out.println("dropped: " + (entity instanceof ItemEntity item
                    ? item.getItem().getCount() + " x " + ForgeRegistries.ITEMS.getKey(item.getItem().getItem())
                    : entity.getClass().getSimpleName()));
        }
        System.out.println("kill: zombie alive " + zombie.m_6084_() + ", " + level.entities.size() + " entities dropped");

        // One client tick with a client world and player.
        Minecraft.m_91087_().f_91073_ = new Level(true, RandomSource.create(1));
        Minecraft.m_91087_().f_91074_ = new Player(Minecraft.m_91087_().f_91073_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        System.out.println("client tick: the material probe appended its line to debug-a4df8f.log");
    }

    /**
     * Durability is set before the modifiers go on, each at level 1, and updateStack writes the
     * whole ToolStack back into the stack that is returned.
     */
    private static ItemStack tool(Item item, StaticModifier<?>... modifiers) {
        ItemStack stack = new ItemStack(item);
        ToolStack tool = ToolStack.from(stack);
        tool.setStat(ToolStats.DURABILITY, 250.0F);
        for (StaticModifier<?> modifier : modifiers) {
            tool.addModifier(modifier.getId(), 1);
        }
        tool.updateStack(stack);
        return stack;
    }

    /**
     * A type name without a namespace, such as player_attack, parses into the default minecraft
     * namespace; the attacker is used as both direct and causing entity.
     */
    private static DamageSource source(String type, LivingEntity attacker) {
        return new DamageSource(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_,
                ResourceLocation.parse(type))), attacker, attacker);
    }
}
