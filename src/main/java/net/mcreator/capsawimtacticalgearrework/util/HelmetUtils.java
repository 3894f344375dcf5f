/*
 * Keeps a fixed set of helmet item ids that take part in the module system, filled once in the
 * static block. UpdateHelmetModelProcedure uses the stack check as its gate before swapping
 * models. A separate check spots exoskeleton helmets by a substring of the item path.
 */
package net.mcreator.capsawimtacticalgearrework.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class HelmetUtils {
	// СПИСОК НАСЛЕДУЕМЫХ ШЛЕМОВ (ТОЛЬКО ОНИ УЧАСТВУЮТ В МОДУЛЬНОЙ СИСТЕМЕ)
	private static final Set<String> MODIFIABLE_HELMETS = new HashSet<>();

	static {
		// ========== OTS 2 STRELOK ==========
		addModifiableHelmet("svdartwostrelok_helmet");
		addModifiableHelmet("ak_2_strelokfull_helmet");
		addModifiableHelmet("svdaronestrelok_helmet");
		addModifiableHelmet("ak_1strelokfull_helmet");
		

		
		// ========== OTS 1 STRELOK ==========
		addModifiableHelmet("kzonesvdartwokbsstrelok_helmet");
		addModifiableHelmet("kzoneaktwostrelok_helmet");
		addModifiableHelmet("kzonesvdaronekbsgunslinger_helmet");
		addModifiableHelmet("kzoneakonestrelok_helmet");
		

		
		// ========== MOPH ==========
		addModifiableHelmet("monemorpeh_helmet");
		addModifiableHelmet("aktwomorpeh_helmet");
		addModifiableHelmet("svdaronemorpeh_helmet");
		addModifiableHelmet("morpehakone_helmet");
		

		
		// ========== MULTICAM ==========
		addModifiableHelmet("kzonemulticamsvdartwo_helmet");
		addModifiableHelmet("kzonemulticamaktwo_helmet");
		addModifiableHelmet("kzonemulticammone_helmet");
		addModifiableHelmet("kzonemulticamakone_helmet");
		
		// ========== BLACKSPEC ==========
		addModifiableHelmet("blackspec_one_helmet");
		

		
		// ========== БД ЛВ ==========
		addModifiableHelmet("bdlv_119_helmet");
		addModifiableHelmet("bdexfilbmgm_helmet");
		addModifiableHelmet("bdexfilbmnvg_helmet");
		addModifiableHelmet("bdexfilbmgmnvg_helmet");
	}

	private static void addModifiableHelmet(String helmetId) {
		MODIFIABLE_HELMETS.add(helmetId);
	}

	public static boolean isExoskeletonHelmet(ItemStack stack) {
		if (stack.m_41619_()) return false;

		String itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();
		// Uses a substring match, so any item path that contains either text counts, whatever
		// comes before or after it.
		return itemId.contains("heavyexoskeleton_helmet") ||
				itemId.contains("heavyexoskeletone_helmet");
	}

	public static boolean isModifiableHelmet(ItemStack stack) {
		if (stack.m_41619_()) return false;

		// Only the path part of the registry key is compared, so the namespace plays no part in
		// the match.
		String path = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_();

		// Проверяем точное совпадение
		if (MODIFIABLE_HELMETS.contains(path)) {
			return true;
		}

		// Проверяем по паттернам (если нужно)
		for (String helmetId : MODIFIABLE_HELMETS) {
			if (path.startsWith(helmetId.replace("_helmet", ""))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Unlike the stack overload, this one accepts only exact ids and does no prefix matching.
	 */
	public static boolean isModifiableHelmet(String helmetId) {
		return MODIFIABLE_HELMETS.contains(helmetId);
	}

	public static Set<String> getModifiableHelmets() {
		// Returns a new set, so callers cannot change the shared one.
		return new HashSet<>(MODIFIABLE_HELMETS);
	}
}
