/*
 * Removes the same eight effects the exoskeleton gas mask removes, but for any worn helmet whose
 * NBT has has_gas_mask set, checked at the end of each server-side player tick. No item check is
 * made, so the flag alone decides. With an exoskeleton helmet on, both this handler and
 * ExoskeletonEffectsHandler perform these removals in the same tick.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HelmetEffectsHandler {
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        
        // Обрабатываем только на сервере
        if (event.side != net.minecraftforge.fml.LogicalSide.SERVER) return;
        
        Player player = event.player;
        
        // Second guard on the level itself: when m_5776_ is true the player is skipped, even
        // though the event side is SERVER.
        if (player.m_9236_().m_5776_()) return;
        
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        // An empty head slot ends the work here, before any tag is read.
        if (helmet.m_41619_()) return;
        
        CompoundTag tag = helmet.m_41784_();
        boolean hasGasMask = tag.m_128471_("has_gas_mask");
        
        if (hasGasMask) {
            player.m_21195_(MobEffects.f_19614_); // poison
            player.m_21195_(MobEffects.f_19615_); // wither
            player.m_21195_(MobEffects.f_19612_); // hunger
            player.m_21195_(MobEffects.f_19613_); // weakness
            player.m_21195_(MobEffects.f_19597_); // slowness
            player.m_21195_(MobEffects.f_19599_); // mining fatigue
            player.m_21195_(MobEffects.f_19604_); // nausea
            player.m_21195_(MobEffects.f_19610_); // blindness
        }
    }
}
