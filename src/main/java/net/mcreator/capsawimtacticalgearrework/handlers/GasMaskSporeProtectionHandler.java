/*
 * Protects a player from spore harm when the player wears a helmet that HelmetUtils accepts and
 * its tag has has_gas_mask set. On the server, hurt events whose damage type is
 * fungal_infection:<id> for a listed id are reduced to zero. Effects whose registry id is in a
 * listed namespace are refused before they apply. Both listeners share hasGasMask. Damage matching
 * builds exact keys from SPORE_DAMAGE_TYPE_NAMESPACE and SPORE_DAMAGE_TYPE_IDS, while effect
 * matching compares only the namespace part of the id.
 */
package net.mcreator.capsawimtacticalgearrework.handlers;

import java.util.List;

import net.mcreator.capsawimtacticalgearrework.util.HelmetUtils;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class GasMaskSporeProtectionHandler {

    private static final String SPORE_DAMAGE_TYPE_NAMESPACE = "fungal_infection";

    /**
     * Paths under SPORE_DAMAGE_TYPE_NAMESPACE. Each becomes the key fungal_infection:<id>, and an
     * id with no registered damage type simply never matches.
     */
    private static final List<String> SPORE_DAMAGE_TYPE_IDS = List.of(
            "infected_damage1",
            "infected_damage2",
            "infected_damage3",
            "mycelium_overtake",
            "acid"
    );

    /**
     * Whole namespaces: every effect registered under one of these is blocked, not just chosen
     * ones.
     */
    private static final List<String> SPORE_EFFECT_NAMESPACES = List.of(
            "fungal_infection",
            "spore"
    );

    private static final float BLOCKED_DAMAGE = 0.0f;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;
        // Zero or negative damage has nothing to block, so the helmet and source checks are
        // skipped.
        if (event.getAmount() <= 0) return;
        if (!hasGasMask(player)) return;
        if (!isSporeDamage(event.getSource())) return;

        // The amount is set to 0 instead of cancelling the event, so later listeners still receive
        // the hurt event, just with 0.
        event.setAmount(BLOCKED_DAMAGE);
    }

    @SubscribeEvent
    public static void onMobEffectEvent(MobEffectEvent.Applicable event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Player player)) return;
        if (!hasGasMask(player)) return;
        MobEffectInstance effectInstance = event.getEffectInstance();
        if (effectInstance == null) return;

        Registry<MobEffect> mobEffectRegistry = entity.m_9236_().m_9598_()
                .m_175515_(Registries.f_256929_);

        // The id comes from the level's mob-effect registry. An effect that is not registered
        // there yields null, which isSporeEffect treats as a non-spore effect.
        ResourceLocation effectId = mobEffectRegistry.m_7981_(effectInstance.m_19544_());

        if (isSporeEffect(effectId)) {
            event.setResult(Event.Result.DENY);
        }
    }

    private static boolean isSporeEffect(ResourceLocation effectId) {
        if (effectId == null) return false;
        String effectIdString = effectId.toString();

        for (String namespace : SPORE_EFFECT_NAMESPACES) {
            // The added colon makes this an exact namespace test: spore:cloud matches, but
            // sporex:cloud and minecraft:spore do not.
            if (effectIdString.startsWith(namespace + ":")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasGasMask(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (helmet.m_41619_()) return false;

        // A has_gas_mask tag on a head item that HelmetUtils rejects gives no protection.
        if (!HelmetUtils.isModifiableHelmet(helmet)) return false;

        CompoundTag tag = helmet.m_41784_();
        return tag.m_128471_("has_gas_mask");
    }

    private static boolean isSporeDamage(DamageSource source) {
        for (String sporeId : SPORE_DAMAGE_TYPE_IDS) {
            // Keys are rebuilt on every call, so a miss builds all five. The loop returns at the
            // first match.
            ResourceKey<DamageType> sporeKey = createSporeKey(sporeId);

            if (source.m_276093_(sporeKey)) {
                return true;
            }
        }

        return false;
    }

    private static ResourceKey<DamageType> createSporeKey(String sporeId) {
        return ResourceKey.m_135785_(
                Registries.f_268580_,
                new ResourceLocation(SPORE_DAMAGE_TYPE_NAMESPACE, sporeId)
        );
    }
}
