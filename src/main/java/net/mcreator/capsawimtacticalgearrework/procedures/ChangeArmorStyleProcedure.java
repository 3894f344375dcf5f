package net.mcreator.capsawimtacticalgearrework.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Swaps an armor piece for another style of the same part by joining a style base with the part
 * suffix and looking it up under caps_awim_tactical_gear_rework.
 */
public class ChangeArmorStyleProcedure {

    /**
     * Заменяет броню на вариант по стилю и типу защиты
     * @param originalArmor Исходная броня
     * @param styleIndex Индекс стиля (0-5 для обычных, 0 для экзоскелета)
     * @param family Тип семейства
     * @param protectionClass Тип защиты
     * @return Новый ItemStack с перенесёнными данными
     */
    public static ItemStack changeArmorStyle(ItemStack originalArmor, int styleIndex, String family, String protectionClass) {
        // Every failure path in this class returns the same ItemStack.f_41583_ value, never null.
        if (originalArmor.m_41619_()) {
            return ItemStack.f_41583_;
        }

        // Получаем ID варианта
        String newArmorId = getVariantId(originalArmor, styleIndex, family, protectionClass);

        // An empty id is the only failure signal from getVariantId.
        if (newArmorId.isEmpty()) {
            return ItemStack.f_41583_;
        }

        // Создаём новую броню
        return createArmorItem(newArmorId, originalArmor);
    }

    /**
     * Определяет ID варианта брони
     */
    public static String getVariantId(ItemStack originalArmor, int styleIndex, String family, String protectionClass) {
        // Null family or protectionClass yields "", so the equals calls below never run on null.
        if (originalArmor.m_41619_() || family == null || protectionClass == null) {
            return "";
        }

        // Получаем часть брони (helmet/chestplate/leggings/boots)
        String itemId = BuiltInRegistries.f_257033_.m_7981_(originalArmor.m_41720_()).m_135815_();
        // The part comes from the id suffix, e.g. "monemorpeh_helmet" gives "_helmet"; items with
        // none of the four suffixes cannot be restyled.
        String armorPart = getArmorPartFromId(itemId);

        if (armorPart.isEmpty()) {
            return "";
        }

        String variantId;

        // Особая логика для экзоскелета
        if (family.equals("exoskeleton")) {
            // Both spellings are accepted and index 0 toggles to the other, e.g.
            // "heavyexoskeleton" with "_boots" gives "heavyexoskeletone_boots". Any other index or
            // class returns "".
            if (protectionClass.equals("heavyexoskeleton") || protectionClass.equals("heavyexoskeletone")) {
                // Только один тип для экзоскелета
                if (styleIndex == 0) {
                    // Переключение между двумя вариантами экзоскелета
                    if (protectionClass.equals("heavyexoskeleton")) {
                        variantId = "heavyexoskeletone" + armorPart;
                    } else {
                        variantId = "heavyexoskeleton" + armorPart;
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            // Для обычных семейств (strelok, morpeh, multicam)
            String[] variants = getVariantBases(family, protectionClass);
            // An unknown family and class pair gives null and ends here, as does any index outside
            // the array.
            if (variants == null || styleIndex < 0 || styleIndex >= variants.length) {
                return "";
            }
            // E.g. strelok with kz2, index 2 and "_chestplate" gives "mfouronestrelok_chestplate".
            variantId = variants[styleIndex] + armorPart;
        }

        // Проверяем существование предмета
        if (itemExists(variantId)) {
            return variantId;
        }

        return "";
    }

    /**
     * Возвращает базовые названия для каждого стиля брони
     */
    private static String[] getVariantBases(String family, String protectionClass) {
        // Array position is the style index; every list has six entries, so valid indices are
        // 0..5.
        if (family.equals("strelok") && protectionClass.equals("kz2")) {
            return new String[]{
                "ak_1strelokfull",      // 0: AK-1
                "ak_2_strelokfull",     // 1: AK-2
                "mfouronestrelok",      // 2: M-1
                "mfourtwostrelok",      // 3: M-2
                "svdaronestrelok",      // 4: SVD-1
                "svdartwostrelok"       // 5: SVD-2
            };
        } else if (family.equals("strelok") && protectionClass.equals("kz1")) {
            return new String[]{
                "kzoneakonestrelok",
                "kzoneaktwostrelok",
                "kzonesvdaronekbsgunslinger",
                "kzonesvdartwokbsstrelok",
                "kzmfouronekbsstrelok",
                "kzmfourtwokbsstrelok"
            };
        } else if (family.equals("morpeh") && protectionClass.equals("kz2")) {
            return new String[]{
                "monemorpeh",
                "mtwomorpeh",
                "morpehakone",
                "aktwomorpeh",
                "svdaronemorpeh",
                "svdartwomorpeh"
            };
        } else if ((family.equals("morpeh") || family.equals("multicam")) && protectionClass.equals("kz1")) {
            // multicam shares this list with morpeh for kz1 only; multicam with kz2 matches
            // nothing and gets null.
            return new String[]{
                "kzmoneorpeh",
                "kzmtwomorpeh",
                "kzonemulticamakone",
                "kzonemulticamaktwo",
                "kzonemulticammone",
                "kzonemulticamsvdartwo"
            };
        } else {
            // Для остальных случаев
            return null;
        }
    }

    /**
     * Извлекает часть брони из ID предмета
     */
    private static String getArmorPartFromId(String itemId) {
        // Suffixes are tested in this order; an id ending in none of them yields "".
        if (itemId.endsWith("_helmet")) {
            return "_helmet";
        } else if (itemId.endsWith("_chestplate")) {
            return "_chestplate";
        } else if (itemId.endsWith("_leggings")) {
            return "_leggings";
        } else if (itemId.endsWith("_boots")) {
            return "_boots";
        }
        return "";
    }

    /**
     * Проверяет существование предмета в реестре
     */
    private static boolean itemExists(String armorId) {
        return BuiltInRegistries.f_257033_.m_7804_(
            new ResourceLocation("caps_awim_tactical_gear_rework", armorId)
        );
    }

    /**
     * Создаёт новый ItemStack с перенесёнными данными из старого
     */
    private static ItemStack createArmorItem(String armorId, ItemStack oldArmor) {
        try {
            ResourceLocation resource = new ResourceLocation("caps_awim_tactical_gear_rework", armorId);
            ItemStack newArmor = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(resource));

            // A stack built from this id that comes out empty is treated as a failure.
            if (newArmor.m_41619_()) {
                return ItemStack.f_41583_;
            }

            // Переносим все NBT данные из старой брони в новую
            if (oldArmor.m_41782_()) {
                CompoundTag oldTag = oldArmor.m_41783_();
                CompoundTag newTag = oldTag.m_6426_();
                newArmor.m_41751_(newTag);
            }

            // Сохраняем повреждения
            newArmor.m_41721_(oldArmor.m_41773_());

            // Убеждаемся, что количество = 1
            newArmor.m_41764_(1);

            return newArmor;

        } catch (Exception e) {
            return ItemStack.f_41583_;
        }
    }

    /**
     * Возвращает читаемое название стиля для вывода в чат
     */
    public static String getStyleName(int styleIndex, String family, String protectionClass) {
        // Exoskeleton names ignore styleIndex and depend only on protectionClass.
        if (family.equals("exoskeleton")) {
            if (protectionClass.equals("heavyexoskeleton")) {
                return "Light Exoskeleton";
            } else {
                return "Standard Exoskeleton";
            }
        }

        // The order ArmorCustomizationMenu.getAvailableStyles shows for the family and class.
        String[] names = family.equals("strelok") && protectionClass.equals("kz2")
            ? new String[]{"AK-1", "AK-2", "M-1", "M-2", "SVD-AR-1", "SVD-AR-2"}
            : family.equals("strelok")
            ? new String[]{"AK-1", "AK-2", "SVD-AR-1", "SVD-AR-2", "M-1", "M-2"}
            : new String[]{"M-1", "M-2", "AK-1", "AK-2", "SVD-AR-1", "SVD-AR-2"};

        if (styleIndex >= 0 && styleIndex < names.length) {
            return names[styleIndex];
        }

        // Out-of-range indices get a 1-based label, e.g. 7 gives "Style 8".
        return "Style " + (styleIndex + 1);
    }
}
