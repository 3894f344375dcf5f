/*
 * Client-only mod-bus listeners that, when OptiFine is loaded, register vanilla armor inventory
 * models as additional models during ModelEvent.RegisterAdditional. onModelBake walks the item
 * registry, keeps armor items created by this mod, turns each one's slot into a leather model name
 * through getSlotName, registers that model and hands the item with it to m_109396_.
 * onModelRegistry registers a fixed grid of vanilla armor inventory models. Both return at once
 * when OptiFine is absent, so then nothing is registered.
 */
package net.mcreator.capsawimtacticalgearrework.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(
        modid = "caps_awim_tactical_gear_rework",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = {Dist.CLIENT}
)
public class ModelReplacer {

    @SubscribeEvent
    public static void onModelBake(ModelEvent.RegisterAdditional event) {
        // The OptiFine check comes first, so without OptiFine this listener registers nothing and
        // prints nothing.
        if (!ModList.get().isLoaded("optifine")) return;

        System.out.println("[ModelReplacer] OptiFine detected - forcing vanilla armor models");

        // Any exception thrown inside the loop ends the whole walk, so items after the failing one
        // get no model; only the message is printed to standard error.
        try {
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item instanceof ArmorItem armorItem) {
                    // Only armor whose creator mod id equals this mod's id, the same string as in
                    // the annotation, is handled; vanilla armor and other mods' armor are skipped.
                    if (item.getCreatorModId(item.m_7968_()).equals("caps_awim_tactical_gear_rework")) {
                        // Example: an item whose m_40402_ slot is FEET gives "boots", so the
                        // location becomes minecraft:leather_boots with variant inventory.
                        String slotName = getSlotName(armorItem.m_40402_());
                        ModelResourceLocation vanillaModel = new ModelResourceLocation(
                                new ResourceLocation("minecraft", "leather_" + slotName), "inventory"
                        );
                        event.register(vanillaModel);

                        // Registramos el modelo directamente en el handler del renderer
                        ModelResourceLocation customModel = new ModelResourceLocation(
                                ForgeRegistries.ITEMS.getKey(item), "inventory"
                        );
                        // Items of the same slot all get the same leather location, so every
                        // chestplate from this mod is paired with minecraft:leather_chestplate.
                        Minecraft.m_91087_().m_91291_().m_115103_().m_109396_(
                                item,
                                vanillaModel
                        );
                        System.out.println("[ModelReplacer] Registered vanilla model for: " + item);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("[ModelReplacer] Error: " + e.getMessage());
        }
    }

    // Maps an equipment slot to the suffix of a vanilla armor model name; any slot other than the
    // four armor slots, such as a hand, falls back to "chestplate".
    private static String getSlotName(EquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> "helmet";
            case CHEST -> "chestplate";
            case LEGS -> "leggings";
            case FEET -> "boots";
            default -> "chestplate";
        };
    }

    // This is a second listener on the same event. Together the listeners register the vanilla models
    // of 6 materials × 4 types (turtle only has a helmet), plus the leather ones from onModelBake.
    @SubscribeEvent
    public static void onModelRegistry(ModelEvent.RegisterAdditional event) {
        // Solo actuamos si OptiFine está instalado
        if (!ModList.get().isLoaded("optifine")) return;

        // Registramos los modelos vanilla para cada tipo de armadura
        String[] armorTypes = {"helmet", "chestplate", "leggings", "boots"};
        // Six materials by four types, minus the three turtle pieces skipped below, gives 21
        // registrations per event.
        String[] materials = {"leather", "iron", "golden", "diamond", "netherite", "turtle"};

        for (String material : materials) {
            for (String type : armorTypes) {
                // For turtle only the helmet pair passes, giving minecraft:turtle_helmet; the
                // other three turtle combinations go straight on to the next type.
                if (material.equals("turtle") && !type.equals("helmet")) continue;
                ModelResourceLocation model = new ModelResourceLocation(
                        new ResourceLocation("minecraft", material + "_" + type), "inventory"
                );
                event.register(model);
            }
        }
    }
}
