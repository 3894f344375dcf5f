/*
 * Applies exoskeleton armor behavior to each player on the server at the end of every player tick.
 * The tick handler first stamps NBT setup flags onto any worn exoskeleton pieces. It then grants
 * or withdraws three status effects depending on whether head, chest and legs all hold exoskeleton
 * items. Finally it acts on the helmet's NBT flags for night vision and gas mask. Pieces are
 * recognized by their registry path, not by item class.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExoskeletonEffectsHandler {

    /**
     * Matched as substrings of the item's registry path; any path containing heavyexoskeleton,
     * which covers the heavyexoskeletone forms too, already matches on the first entry.
     */
    private static final String[] EXOSKELETON_IDS = {
        "heavyexoskeleton",
        "heavyexoskeletone"
    };

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a START and an END phase and on both logical sides; keeping only
        // END on the server runs this work once per tick, on the side where effect and NBT changes
        // take hold.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.side != LogicalSide.SERVER) return;

        Player player = event.player;

        // Setup must come before the helmet step, because a newly worn helmet needs has_nvg and
        // has_gas_mask written before they are read in the same tick.
        forceInitializeExoskeleton(player);

        boolean hasFullSet = hasFullExoskeletonSet(player);
        handleFullSetEffects(player, hasFullSet);

        handleHelmetEffects(player);
    }

    /**
     * Visits only ARMOR-type slots, so hand slots are skipped. The exoskeleton_initialized flag
     * makes setup one-shot per stack: a helmet gets NVG and gas mask enabled, with NVG switched
     * off, plus a message to the player, while other pieces only get the flag.
     */
    private static void forceInitializeExoskeleton(Player player) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                ItemStack stack = player.m_6844_(slot);
                if (!stack.m_41619_() && isExoskeletonItem(stack)) {
                    CompoundTag tag = stack.m_41784_();

                    if (slot == EquipmentSlot.HEAD &&
                        !tag.m_128441_("exoskeleton_initialized")) {

                        tag.m_128379_("has_nvg", true);
                        tag.m_128379_("has_gas_mask", true);
                        tag.m_128379_("nvg_active", false);
                        tag.m_128379_("exoskeleton_initialized", true);

                        if (!player.m_9236_().m_5776_()) {
                            player.m_5661_(net.minecraft.network.chat.Component.m_237113_("§aExoskeleton system activated"), true);
                        }
                    } else if (!tag.m_128441_("exoskeleton_initialized")) {
                        tag.m_128379_("exoskeleton_initialized", true);
                    }
                }
            }
        }
    }

    /**
     * Feet are not checked, so head, chest and legs alone make a full set.
     */
    private static boolean hasFullExoskeletonSet(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);

        boolean hasHelmet = isExoskeletonItem(helmet);
        boolean hasChest = isExoskeletonItem(chest);
        boolean hasLegs = isExoskeletonItem(legs);

        return hasHelmet && hasChest && hasLegs;
    }

    private static boolean isExoskeletonItem(ItemStack stack) {
        if (stack.m_41619_()) return false;

        String itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();
        for (String exoId : EXOSKELETON_IDS) {
            if (itemId.contains(exoId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A heavyexoskeletone_ path does not contain heavyexoskeleton_, since an e rather than an
     * underscore follows heavyexoskeleton there, so the two checks never both match.
     */
    private static String getExoskeletonType(ItemStack stack) {
        if (stack.m_41619_()) return "none";

        String itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();
        if (itemId.contains("heavyexoskeleton_")) return "standard";
        if (itemId.contains("heavyexoskeletone_")) return "lightweight";
        return "unknown";
    }

    /**
     * Each effect is added for 100 ticks and refreshed once fewer than 50 remain, so it keeps
     * running while the set is worn. Each instance is built with ambient and visible false and the
     * icon shown. The third effect is also replaced when m_19564_ is below 1, the amplifier used
     * here, so a weaker instance from elsewhere is overridden.
     */
    private static void handleFullSetEffects(Player player, boolean hasFullSet) {
        if (hasFullSet) {
            if (!player.m_21023_(MobEffects.f_19600_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
                    100,
                    0,
                    false,
                    false,
                    true));
            } else {
                MobEffectInstance effect = player.m_21124_(MobEffects.f_19600_);
                if (effect != null && effect.m_19557_() < 50) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
                        100,
                        0,
                        false,
                        false,
                        true));
                }
            }
            if (!player.m_21023_(MobEffects.f_19607_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_,
                    100,
                    0,
                    false,
                    false,
                    true));
            } else {
                MobEffectInstance effect = player.m_21124_(MobEffects.f_19607_);
                if (effect != null && effect.m_19557_() < 50) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_,
                        100,
                        0,
                        false,
                        false,
                        true));
                }
            }
            if (!player.m_21023_(MobEffects.f_19598_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_,
                    100,
                    1,
                    false,
                    false,
                    true));
            } else {
                MobEffectInstance effect = player.m_21124_(MobEffects.f_19598_);
                if (effect != null && (effect.m_19557_() < 50 || effect.m_19564_() < 1)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_,
                        100,
                        1,
                        false,
                        false,
                        true));
                }
            }

        } else {
            // Runs on every tick without the full set, so what gets removed is limited only by the
            // checks in removeExoskeletonEffects, not by tracking whether the set was just taken
            // off.
            removeExoskeletonEffects(player);
        }
    }

    /**
     * Removes only particle-free instances with at most 110 ticks left, as the ones added here are.
     * Effects from other sources that show particles, or last longer, survive taking the armor off.
     */
    private static void removeExoskeletonEffects(Player player) {
        if (player.m_21023_(MobEffects.f_19600_)) {
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19600_);
            if (effect != null && !effect.m_19572_() && effect.m_19557_() <= 110) {
                player.m_21195_(MobEffects.f_19600_);
            }
        }

        if (player.m_21023_(MobEffects.f_19607_)) {
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19607_);
            if (effect != null && !effect.m_19572_() && effect.m_19557_() <= 110) {
                player.m_21195_(MobEffects.f_19607_);
            }
        }

        if (player.m_21023_(MobEffects.f_19598_)) {
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19598_);
            if (effect != null && !effect.m_19572_() && effect.m_19557_() <= 110) {
                player.m_21195_(MobEffects.f_19598_);
            }
        }
    }

    /**
     * Acts only on an exoskeleton helmet. Night vision needs both has_nvg and nvg_active set;
     * otherwise the night vision instance matching removeExoskeletonNVG's check is taken off.
     */
    private static void handleHelmetEffects(Player player) {
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (helmet.m_41619_() || !isExoskeletonItem(helmet)) return;

        CompoundTag tag = helmet.m_41784_();
        boolean nvgActive = tag.m_128471_("nvg_active");
        boolean hasNVG = tag.m_128471_("has_nvg");
        boolean hasGasMask = tag.m_128471_("has_gas_mask");

        if (hasNVG && nvgActive) {
            handleExoskeletonNVG(player);
        } else {
            removeExoskeletonNVG(player);
        }

        if (hasGasMask) {
            handleExoskeletonGasMask(player);
        }

    }

    /**
     * Uses a 999999-tick duration that is refreshed below 600 ticks, so the effect does not run
     * out while active; the instance passes true as its ambient argument and hides both particles
     * and icon.
     */
    private static void handleExoskeletonNVG(Player player) {
        if (!player.m_21023_(MobEffects.f_19611_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_,
                999999,
                0,
                true,
                false,
                false));
        } else {
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19611_);
            if (effect != null && effect.m_19557_() < 600) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_,
                    999999,
                    0,
                    true,
                    false,
                    false));
            }
        }
    }

    /**
     * Removes night vision only when its current instance passes m_19571_; the instance added in
     * handleExoskeletonNVG is built with ambient set to true.
     */
    private static void removeExoskeletonNVG(Player player) {
        MobEffectInstance effect = player.m_21124_(MobEffects.f_19611_);
        if (effect != null && effect.m_19571_()) {
            player.m_21195_(MobEffects.f_19611_);
        }
    }

    /**
     * Strips eight effects on every tick the flag is on, so any of them applied elsewhere lasts at
     * most one tick. It also raises m_20146_ by one per tick while that value is below m_6062_.
     */
    private static void handleExoskeletonGasMask(Player player) {
        player.m_21195_(MobEffects.f_19614_);
        player.m_21195_(MobEffects.f_19615_);
        player.m_21195_(MobEffects.f_19612_);
        player.m_21195_(MobEffects.f_19613_);
        player.m_21195_(MobEffects.f_19597_);
        player.m_21195_(MobEffects.f_19599_);
        player.m_21195_(MobEffects.f_19604_);
        player.m_21195_(MobEffects.f_19610_);
        if (player.m_20146_() < player.m_6062_()) {
            player.m_20301_(player.m_20146_() + 1);
        }
    }
}
