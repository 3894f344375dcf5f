/*
 * Gives a player the f_19611_ effect while the tag on the HEAD-slot stack has both has_nvg and
 * nvg_active set, and takes it away when either flag is off or m_41619_ holds for that stack.
 * onPlayerTick picks the path once per server tick. addNVGEffect and removeNVGEffect share a
 * boolean in the player's persistent data that records whether this handler granted the effect.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import net.minecraft.nbt.CompoundTag;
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
public class NVGEffectHandler {
    /**
     * Persistent-data key. True means a grant from this handler is still outstanding and has not
     * yet been cleaned up.
     */
    private static final String NVG_EFFECT_TAG = "nvg_effect_active";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the logical server goes on, so the effect is handled once per tick
        // on one side.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.side != LogicalSide.SERVER) return;

        Player player = event.player;
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        if (helmet.m_41619_()) {
            removeNVGEffect(player);
            return;
        }

        CompoundTag nbt = helmet.m_41783_();
        // A stack with no tag reads as false for both flags and so takes the removal path.
        boolean hasNVG = nbt != null && nbt.m_128471_("has_nvg");
        boolean nvgActive = nbt != null && nbt.m_128471_("nvg_active");

        if (hasNVG && nvgActive) {
            addNVGEffect(player);
        } else {
            removeNVGEffect(player);
        }
    }

    /**
     * The first grant lasts 999999 ticks as an ambient instance with no particles or icon. After
     * that, a new instance is added only when m_19557_ of the current one is below 600: 599
     * re-adds, 600 does nothing. If the flag is set but no instance is found, nothing is added.
     */
    private static void addNVGEffect(Player player) {
        boolean hasOurEffect = player.getPersistentData().m_128471_(NVG_EFFECT_TAG);

        if (!hasOurEffect) {
            player.getPersistentData().m_128379_(NVG_EFFECT_TAG, true);
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19611_,
                    999999,
                    0,
                    true,
                    false,
                    false
            ));
        } else {
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19611_);
            if (effect != null && effect.m_19557_() < 600) {
                player.m_7292_(new MobEffectInstance(
                        MobEffects.f_19611_,
                        999999,
                        0,
                        true,
                        false,
                        false
                ));
            }
        }
    }

    /**
     * The flag is cleared before the instance check, so an instance that fails m_19571_ stays on
     * the player and is never checked again.
     */
    private static void removeNVGEffect(Player player) {
        boolean hasOurEffect = player.getPersistentData().m_128471_(NVG_EFFECT_TAG);

        if (hasOurEffect) {
            player.getPersistentData().m_128473_(NVG_EFFECT_TAG);
            MobEffectInstance effect = player.m_21124_(MobEffects.f_19611_);
            // Only the ambient instance is the one this handler applied
            if (effect != null && effect.m_19571_()) {
                player.m_21195_(MobEffects.f_19611_);
            }
        }
    }
}
