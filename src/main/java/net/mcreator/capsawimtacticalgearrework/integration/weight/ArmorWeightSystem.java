/*
 * Slows each player on the server according to the configured weight of the armor they wear. On
 * every player tick, a cheap hash of the armor slots is compared with the per-player cache. Only
 * when the hash differs is the weight summed from ArmorWeightConfig by item registry id, capped,
 * and applied as one movement speed modifier. The cache is keyed by player UUID, and the logout
 * and respawn handlers clear it so the next tick recomputes the weight and reapplies the modifier.
 */
package net.mcreator.capsawimtacticalgearrework.integration.weight;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.capsawimtacticalgearrework.config.ArmorWeightConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ArmorWeightSystem {

    /**
     * The fixed id lets applyWeightEffect remove the earlier modifier before adding a new one, so
     * at most one weight modifier sits on the attribute.
     */
    private static final UUID WEIGHT_MODIFIER_UUID = 
        UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
    private static final String WEIGHT_MODIFIER_NAME = "tactical_gear_armor_weight";
    
    // Кэширование веса по хэшу брони
    private static final Map<UUID, WeightCacheEntry> weightCache = new ConcurrentHashMap<>();

    private static class WeightCacheEntry {
        final int armorHash;
        final float weight;

        WeightCacheEntry(int armorHash, float weight) {
            this.armorHash = armorHash;
            this.weight = weight;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Each player is handled once per tick, in the END phase and on the logical server only.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.side != LogicalSide.SERVER) return;
        if (event.player.m_9236_().m_5776_()) return;
        if (event.player == null) return;

        Player player = event.player;
        UUID playerId = player.m_20148_();
        int currentArmorHash = quickArmorHash(player);
        
        // Быстрая проверка кэша
        WeightCacheEntry cached = weightCache.get(playerId);
        // A hash equal to last time means the armor is treated as unchanged, so the stored
        // modifier is left as it is.
        if (cached != null && cached.armorHash == currentArmorHash) {
            return; // Используем кэш без лишних вычислений
        }

        // Рассчитываем вес только при изменении
        float totalWeight = calculateTotalWeight(player);
        
        // The modifier is reapplied only when there is no entry yet or the weight moved by more
        // than 0.001. For example, swapping two pieces of equal weight changes the hash but leaves
        // the modifier alone.
        if (cached == null || Math.abs(cached.weight - totalWeight) > 0.001f) {
            applyWeightEffect(player, totalWeight);
        }
        
        // The entry is stored even when the modifier was not touched, so later ticks with the new
        // hash return early.
        weightCache.put(playerId, new WeightCacheEntry(currentArmorHash, totalWeight));
    }

    // Быстрый хэш брони
    private static int quickArmorHash(Player player) {
        // Mixes the item identity of every slot with the usual 31 multiplier, plus the m_41613_
        // value of stacks that pass the m_41619_ check. The order of the slots affects the result.
        int hash = 1;
        for (ItemStack armor : player.m_6168_()) {
            hash = 31 * hash + System.identityHashCode(armor.m_41720_());
            if (!armor.m_41619_()) {
                hash = 31 * hash + armor.m_41613_();
            }
        }
        return hash;
    }

    private static float calculateTotalWeight(Player player) {
        float totalWeight = 0.0f;

        for (ItemStack armor : player.m_6168_()) {
            if (!armor.m_41619_()) {
                ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(armor.m_41720_());
                if (registryName != null) {
                    String fullId = registryName.toString();
                    float weight = ArmorWeightConfig.getWeightForItem(fullId);
                    totalWeight += weight;
                }
            }
        }

        // Caps the total: for example, four pieces at 0.05 sum to 0.2 and are cut to 0.15.
        return Math.min(totalWeight, 0.15f);
    }

    private static void applyWeightEffect(Player player, float totalWeight) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        if (movementSpeed == null) return;

        // Удаляем предыдущий модификатор
        movementSpeed.m_22120_(WEIGHT_MODIFIER_UUID);

        // Добавляем новый если вес значительный
        if (totalWeight > 0.001f) {
            // MULTIPLY_TOTAL with a negated amount scales the final speed by one minus the weight,
            // so the 0.15 cap leaves 85 percent speed.
            AttributeModifier weightModifier = new AttributeModifier(
                WEIGHT_MODIFIER_UUID,
                WEIGHT_MODIFIER_NAME,
                -totalWeight,
                AttributeModifier.Operation.MULTIPLY_TOTAL
            );
            movementSpeed.m_22125_(weightModifier);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        weightCache.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // A respawned player is a new entity without the modifier, so the entry is dropped here too.
        weightCache.remove(event.getEntity().m_20148_());
    }
}
