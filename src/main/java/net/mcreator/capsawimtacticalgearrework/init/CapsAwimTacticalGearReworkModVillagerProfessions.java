/*
 * Declares two deferred registers under the mod id. The first holds a point-of-interest type built
 * from the ammo crate block. The second holds a profession whose job-site tests match that type by
 * its registry key.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The supplier profession; its job site is the ammo crate.
 */
public class CapsAwimTacticalGearReworkModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "caps_awim_tactical_gear_rework");
	/**
	 * The supplier runs only when the POI registry fills, so the block is read after it is
	 * registered. Set.copyOf turns the block's states into an unmodifiable set. The two 1s are
	 * PoiType's ticket count and valid range.
	 */
	public static final RegistryObject<PoiType> SUPPLIER_POI = POI_TYPES.register("supplier",
			() -> new PoiType(Set.copyOf(CapsAwimTacticalGearReworkModBlocks.AMMOCRATE.get().m_49965_().m_61056_()), 1, 1));
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "caps_awim_tactical_gear_rework");
	/**
	 * Both predicates check the holder against SUPPLIER_POI's key, so the held and the acquirable
	 * job site are the same crate POI. The empty sets and the null leave requested items,
	 * secondary blocks and the work sound unset.
	 */
	public static final RegistryObject<VillagerProfession> SUPPLIER = PROFESSIONS.register("supplier",
			() -> new VillagerProfession("supplier", h -> h.m_203565_(SUPPLIER_POI.getKey()), h -> h.m_203565_(SUPPLIER_POI.getKey()), ImmutableSet.of(), ImmutableSet.of(), null));
}
