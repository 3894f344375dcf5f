/*
 * When the mod list reports "optifine" as loaded, walks every registered item and, for each
 * ArmorItem whose creator mod id (read with the stack from m_7968_) is
 * "caps_awim_tactical_gear_rework", writes a new IClientItemExtensions proxy into Item's
 * client-properties field by reflection. fixAllArmorForOptiFine drives the loop and counts
 * successes, fixArmorItem does the reflective write and createEmptyClientProperties builds the
 * proxy. Progress and errors go only to standard output.
 */
package net.mcreator.capsawimtacticalgearrework.util;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmorFixer {

    private static final Map<Class<?>, Object> armorClientProperties = new HashMap<>();

    public static void fixAllArmorForOptiFine() {
        // Without that mod the method returns before touching any item, and nothing is printed.
        if (!ModList.get().isLoaded("optifine")) {
            return;
        }

        System.out.println("[Armor Fixer] OptiFine detected, fixing armor models...");

        int fixed = 0;
        try {
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item instanceof ArmorItem && item.getCreatorModId(item.m_7968_())
                        .equals("caps_awim_tactical_gear_rework")) {
                    // The counter grows only for items whose reflective write returned true.
                    if (fixArmorItem(item)) {
                        fixed++;
                    }
                }
            }

            System.out.println("[Armor Fixer] Successfully fixed " + fixed + " armor items");

        } catch (Exception e) {
            System.out.println("[Armor Fixer] Error: " + e.getMessage());
        }
    }

    private static boolean fixArmorItem(Item item) {
        try {
            Class<?> cls = item.getClass();

            Field clientPropertiesField = null;
            try {
                // Two field names are tried in turn; if the second is also absent, its
                // NoSuchFieldException reaches the outer catch and the item counts as not handled.
                clientPropertiesField = Item.class.getDeclaredField("clientProperties");
            } catch (NoSuchFieldException e) {
                clientPropertiesField = Item.class.getDeclaredField("forgeClientProperties");
            }

            if (clientPropertiesField == null)
                return false;

            // setAccessible lets the reflective write get past Java access checks on the field.
            clientPropertiesField.setAccessible(true);

            // Each item gets its own proxy instance.
            Object emptyClientProperties = createEmptyClientProperties();
            clientPropertiesField.set(item, emptyClientProperties);

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    private static Object createEmptyClientProperties() {
        return Proxy.newProxyInstance(
                ArmorFixer.class.getClassLoader(),
                new Class[] {IClientItemExtensions.class},
                (proxy, method, args) -> {
                    // Only this method name is answered; every other call on the proxy returns
                    // null.
                    if (method.getName().equals("getHumanoidArmorModel")) {
                        return args[3]; // return default model
                    }
                    return null;
                });
    }
}
