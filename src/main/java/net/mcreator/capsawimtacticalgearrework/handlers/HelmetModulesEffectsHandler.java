/*
 * On every server-side END-phase player tick, reads the module flags from a helmet that
 * HelmetUtils accepts and applies their effects. A gas mask removes f_19614_ and f_19604_, and
 * f_19610_ when m_21023_ reports it. Active goggles re-add an ambient f_19611_ for
 * NIGHT_VISION_DURATION ticks. The two modules are checked separately, so a helmet with both gets
 * both.
 */
package net.mcreator.capsawimtacticalgearrework.handlers;

import net.mcreator.capsawimtacticalgearrework.util.HelmetUtils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class HelmetModulesEffectsHandler {

    /**
     * Re-added every tick, so the remaining time stays close to 260. Once the goggles go off or
     * the helmet is removed, the effect runs out within 260 ticks.
     */
    private static final int NIGHT_VISION_DURATION = 260; // 13 секунд

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        Level level = player.m_9236_();

        if (level.f_46443_) return;

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        if (helmet.m_41619_()) return;

        if (!HelmetUtils.isModifiableHelmet(helmet)) return;

        CompoundTag nbt = helmet.m_41784_();
        // A key missing from the tag reads as false, so a helmet with no module data applies
        // nothing.
        boolean hasNVG = nbt.m_128471_("has_nvg");
        boolean hasGasMask = nbt.m_128471_("has_gas_mask");
        boolean nvgActive = nbt.m_128471_("nvg_active");

        if (hasGasMask) {
            applyGasMaskEffects(player);
        }

        // Both flags must be true: has_nvg alone, without nvg_active, adds no effect.
        if (hasNVG && nvgActive) {
            applyNVGEffects(player);
        }
    }

    private static void applyGasMaskEffects(Player player) {
        // Removal runs on every tick, so these effects are cleared within a tick of being applied,
        // however long their duration.
        player.m_21195_(MobEffects.f_19614_);            // Яд
        player.m_21195_(MobEffects.f_19604_);            // Тошнота

        if (player.m_21023_(MobEffects.f_19610_)) {
            player.m_21195_(MobEffects.f_19610_);        // Слепота
        }
    }

    /**
     * Added as ambient, like the instance from NVGEffectHandler, so merging it keeps that one ambient and removable.
     */
    private static void applyNVGEffects(Player player) {
        // Команда выдачи ночного зрения
        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19611_,         // Ночное зрение
                NIGHT_VISION_DURATION,       // Длительность в тиках
                0,                           // Уровень эффекта
                true,                        // isAmbient (фоновый)
                false,                       // isVisible (не видимый)
                false                        // showIcon (без иконки)
        ));
    }
}
