/*
 * Stops a player's use of a MedikalkitItem when a hit is strong enough and of an interrupting
 * kind. A server-side hurt event of at least MIN_INTERRUPT_DAMAGE, while the stack from m_21211_
 * holds a MedikalkitItem, goes to shouldInterruptMedkit. That method sorts the damage source in
 * three steps: an exempt list, a forced list, and otherwise a check for attached entities. A true
 * result calls m_5810_ on the player.
 */
package net.mcreator.capsawimtacticalgearrework.handlers;

import net.mcreator.capsawimtacticalgearrework.item.MedikalkitItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class MedkitInterruptHandler {

    /**
     * The test is strictly less than, so 0.5 is ignored while exactly 1.0 goes on to
     * classification.
     */
    private static final float MIN_INTERRUPT_DAMAGE = 1.0f;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;
        if (event.getAmount() < MIN_INTERRUPT_DAMAGE) return;
        // Only a player for whom m_6117_ holds can be interrupted, so the stack checks below run
        // only during use.
        if (!player.m_6117_()) return;

        ItemStack useItem = player.m_21211_();
        // instanceof also accepts subclasses of MedikalkitItem.
        if (useItem.m_41619_() || !(useItem.m_41720_() instanceof MedikalkitItem)) return;

        // The damage is applied whether or not the use is stopped; this handler never changes the
        // amount.
        if (shouldInterruptMedkit(event.getSource())) {
            player.m_5810_();
        }
    }

    /**
     * The exempt list is checked first, so a type that is in both lists does not interrupt.
     * Example: an unlisted damage type interrupts when m_7639_ or m_7640_ is non-null, and does
     * not when both are null.
     */
    private static boolean shouldInterruptMedkit(DamageSource source) {
        // Damage types that never interrupt the medkit
        if (source.m_276093_(DamageTypes.f_268515_) ||
                source.m_276093_(DamageTypes.f_268530_) ||
                source.m_276093_(DamageTypes.f_268493_) ||
                source.m_276093_(DamageTypes.f_268441_) ||
                source.m_276093_(DamageTypes.f_268722_) ||
                source.m_276093_(DamageTypes.f_268671_) ||
                source.m_276093_(DamageTypes.f_268576_) ||
                source.m_276093_(DamageTypes.f_268631_) ||
                source.m_276093_(DamageTypes.f_268468_) ||
                source.m_276093_(DamageTypes.f_268546_) ||
                source.m_276093_(DamageTypes.f_268434_) ||
                source.m_276093_(DamageTypes.f_268585_) ||
                source.m_276093_(DamageTypes.f_268469_) ||
                source.m_276093_(DamageTypes.f_268444_) ||
                source.m_276093_(DamageTypes.f_268612_) ||
                source.m_276093_(DamageTypes.f_268613_)) {
            return false;
        }

        // Damage types that always interrupt the medkit
        if (source.m_276093_(DamageTypes.f_268566_) ||
                source.m_276093_(DamageTypes.f_268511_) ||
                source.m_276093_(DamageTypes.f_268464_) ||
                source.m_276093_(DamageTypes.f_268739_) ||
                source.m_276093_(DamageTypes.f_268714_) ||
                source.m_276093_(DamageTypes.f_268534_) ||
                source.m_276093_(DamageTypes.f_268684_) ||
                source.m_276093_(DamageTypes.f_268556_) ||
                source.m_276093_(DamageTypes.f_268641_) ||
                source.m_276093_(DamageTypes.f_268428_) ||
                source.m_276093_(DamageTypes.f_268425_) ||
                source.m_276093_(DamageTypes.f_268656_) ||
                source.m_276093_(DamageTypes.f_268679_) ||
                source.m_276093_(DamageTypes.f_268565_) ||
                source.m_276093_(DamageTypes.f_268448_)) {
            return true;
        }

        // Any other damage interrupts only when it comes from an entity
        return source.m_7639_() != null || source.m_7640_() != null;
    }
}
