/*
 * Keeps the helmet a player wears in step with the NVG and gas mask modules stored in its own tag.
 * execute reads the head slot and stops unless HelmetUtils.isModifiableHelmet accepts the stack.
 * It then decodes the two module stacks, corrects the has_nvg and has_gas_mask flags, and asks
 * getCorrectHelmetId which member of the helmet's four-item family fits that module state. If that
 * differs from the worn item, createNewHelmet builds it with the old tag and damage, and the
 * result replaces the head item.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.mcreator.capsawimtacticalgearrework.util.HelmetUtils;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UpdateHelmetModelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof Player player) {
			ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
			
			if (helmet.m_41619_()) {
				return;
			}

			// ПРОВЕРКА: является ли шлем наследуемым?
			if (!HelmetUtils.isModifiableHelmet(helmet)) {
				return; // НЕ наследуемый шлем - ничего не делаем
			}

			String currentId = BuiltInRegistries.f_257033_.m_7981_(helmet.m_41720_()).m_135815_();
			// Flags corrected below are written into this tag, and createNewHelmet later moves it
			// onto the replacement, so the new helmet carries the corrected values.
			CompoundTag tag = helmet.m_41784_();
			
			// РЕАЛЬНАЯ проверка модулей в инвентаре шлема
			boolean realHasNVG = false;
			boolean realHasGasMask = false;
			
			// Проверяем NVG модуль в инвентаре шлема
			if (tag.m_128441_("nvg_module")) {
				CompoundTag nvgTag = tag.m_128469_("nvg_module");
				ItemStack nvgModule = ItemStack.m_41712_(nvgTag);
				// A stored entry that decodes to an empty stack counts as no module, the same as a
				// missing key.
				realHasNVG = !nvgModule.m_41619_();
			}
			
			// Проверяем газовую маску в инвентаре шлема
			if (tag.m_128441_("gas_mask_module")) {
				CompoundTag maskTag = tag.m_128469_("gas_mask_module");
				ItemStack maskModule = ItemStack.m_41712_(maskTag);
				realHasGasMask = !maskModule.m_41619_();
			}
			
			// Проверяем, есть ли расхождение между NBT и реальностью
			boolean storedHasNVG = tag.m_128471_("has_nvg");
			boolean storedHasGasMask = tag.m_128471_("has_gas_mask");
			
			// Обновляем NBT если есть расхождение
			if (storedHasNVG != realHasNVG) {
				tag.m_128379_("has_nvg", realHasNVG);
			}
			if (storedHasGasMask != realHasGasMask) {
				tag.m_128379_("has_gas_mask", realHasGasMask);
			}

			// Определяем правильный шлем на основе РЕАЛЬНОГО состояния модулей
			String correctHelmetId = getCorrectHelmetId(currentId, realHasNVG, realHasGasMask);

			// getCorrectHelmetId returns the current id for any item outside its five families,
			// for example blackspec_one_helmet, so the equality check stops those helmets without
			// a swap.
			if (correctHelmetId.isEmpty()) return;
			if (correctHelmetId.equals(currentId)) return;

			// Создаем новый шлем
			ItemStack newHelmet = createNewHelmet(correctHelmetId, helmet);

			// A failed lookup leaves the worn helmet in place, but the flag corrections above have
			// already been written to it.
			if (newHelmet.m_41619_()) return;

			// Заменяем шлем
			player.m_8061_(EquipmentSlot.HEAD, newHelmet);

			// Сообщение
			if (!player.m_9236_().m_5776_()) {
				player.m_5661_(Component.m_237113_("\u00a7a" + getStateName(realHasNVG, realHasGasMask)), true);
			}
		}
	}

	/**
	 * Picks one of four ids in the helmet's family from the two module booleans, with the
	 * both-modules case tested first so the single-module checks can ignore the other flag. For
	 * example, a worn "svdartwostrelok_helmet" with NVG only gives "ak_2_strelokfull_helmet", and
	 * removing the NVG later maps back to "svdartwostrelok_helmet". Ids outside every family come
	 * back unchanged.
	 */
	public static String getCorrectHelmetId(String currentId, boolean hasNVG, boolean hasGasMask) {
		// OTS 2 STRELOK
		if (isStrelokKZ2Helmet(currentId)) {
			if (hasNVG && hasGasMask) return "ak_1strelokfull_helmet";
			if (hasNVG) return "ak_2_strelokfull_helmet";
			if (hasGasMask) return "svdaronestrelok_helmet";
			return "svdartwostrelok_helmet";
		}
		// OTS 1 STRELOK
		if (isStrelokKZ1Helmet(currentId)) {
			if (hasNVG && hasGasMask) return "kzoneakonestrelok_helmet";
			if (hasNVG) return "kzoneaktwostrelok_helmet";
			if (hasGasMask) return "kzonesvdaronekbsgunslinger_helmet";
			return "kzonesvdartwokbsstrelok_helmet";
		}
		// MOPH
		if (isMorpehKZ2Helmet(currentId)) {
			if (hasNVG && hasGasMask) return "morpehakone_helmet";
			if (hasNVG) return "aktwomorpeh_helmet";
			if (hasGasMask) return "svdaronemorpeh_helmet";
			return "monemorpeh_helmet";
		}
		// multicam
		if (isMulticamHelmet(currentId)) {
			if (hasNVG && hasGasMask) return "kzonemulticamakone_helmet";
			if (hasNVG) return "kzonemulticamaktwo_helmet";
			if (hasGasMask) return "kzonemulticammone_helmet";
			return "kzonemulticamsvdartwo_helmet";
		}
		// БД ЛВ
		if (isBDLVHelmet(currentId)) {
			if (hasNVG && hasGasMask) return "bdexfilbmgmnvg_helmet";
			if (hasNVG) return "bdexfilbmnvg_helmet";
			if (hasGasMask) return "bdexfilbmgm_helmet";
			return "bdlv_119_helmet";
		}
		return currentId;
	}

	private static boolean isStrelokKZ2Helmet(String helmetId) {
		return helmetId.equals("svdartwostrelok_helmet") || helmetId.equals("ak_2_strelokfull_helmet") ||
				helmetId.equals("svdaronestrelok_helmet") || helmetId.equals("ak_1strelokfull_helmet");
	}

	private static boolean isStrelokKZ1Helmet(String helmetId) {
		return helmetId.equals("kzonesvdartwokbsstrelok_helmet") || helmetId.equals("kzoneaktwostrelok_helmet") ||
				helmetId.equals("kzonesvdaronekbsgunslinger_helmet") || helmetId.equals("kzoneakonestrelok_helmet");
	}

	private static boolean isMorpehKZ2Helmet(String helmetId) {
		return helmetId.equals("monemorpeh_helmet") || helmetId.equals("aktwomorpeh_helmet") ||
				helmetId.equals("svdaronemorpeh_helmet") || helmetId.equals("morpehakone_helmet");
	}

	private static boolean isMulticamHelmet(String helmetId) {
		return helmetId.equals("kzonemulticamsvdartwo_helmet") || helmetId.equals("kzonemulticamaktwo_helmet") ||
				helmetId.equals("kzonemulticammone_helmet") || helmetId.equals("kzonemulticamakone_helmet");
	}

	private static boolean isBDLVHelmet(String helmetId) {
		return helmetId.equals("bdlv_119_helmet") || helmetId.equals("bdexfilbmgm_helmet") ||
				helmetId.equals("bdexfilbmnvg_helmet") || helmetId.equals("bdexfilbmgmnvg_helmet");
	}

	/**
	 * Resolves the id in the caps_awim_tactical_gear_rework namespace and returns an empty stack
	 * if the item cannot be built, so the caller can skip the swap.
	 */
	private static ItemStack createNewHelmet(String helmetId, ItemStack oldHelmet) {
		try {
			ResourceLocation helmetResource = new ResourceLocation("caps_awim_tactical_gear_rework", helmetId);
			Item helmetItem = BuiltInRegistries.f_257033_.m_7745_(helmetResource);
			ItemStack newHelmet = new ItemStack(helmetItem);

			// An id that is not registered produces an empty stack here, which stops the copy
			// steps.
			if (newHelmet.m_41619_()) {
				return ItemStack.f_41583_;
			}

			// Переносим данные
			if (oldHelmet.m_41782_()) {
				// Moving the whole tag carries the module stacks and the corrected flags, so the
				// next call finds the new helmet already in sync.
				newHelmet.m_41751_(oldHelmet.m_41783_().m_6426_());
			}

			// КОПИРУЕМ ПРОЧНОСТЬ!
			newHelmet.m_41721_(oldHelmet.m_41773_());

			return newHelmet;
		} catch (Exception e) {
			return ItemStack.f_41583_;
		}
	}

	/**
	 * Only the four module combinations are possible, so the last return covers the case where
	 * both are present.
	 */
	private static String getStateName(boolean hasNVG, boolean hasGasMask) {
		if (!hasNVG && !hasGasMask) return "No modules";
		if (hasNVG && !hasGasMask) return "With NVG";
		if (!hasNVG && hasGasMask) return "With gas mask";
		return "With both modules";
	}
}
