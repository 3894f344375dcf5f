/*
 * Registers ten entity types with Forge's deferred entity-type registry, then finishes their setup
 * through two mod-bus events. Each public field is built from an EntityType builder passed to
 * register, which defers the final build until the registry fires, so the fields hold only handles
 * until then. During common setup, init queues each entity class's own init on the main thread.
 * When attributes are created, registerAttributes pairs each registered type with the attribute
 * set its class builds. Both handlers, and the client renderer class, read the handles with get(),
 * which relies on those events firing after registration.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.entity.BossItomiEntity;
import net.mcreator.capsawimtacticalgearrework.entity.BossRuckEntity;
import net.mcreator.capsawimtacticalgearrework.entity.BossViperHoodEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisAssaultSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisCombatSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisMarksmanSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisRshgRocketEntity;
import net.mcreator.capsawimtacticalgearrework.entity.OsirisSpecialSoldierEntity;
import net.mcreator.capsawimtacticalgearrework.entity.VelesEntity;
import net.mcreator.capsawimtacticalgearrework.entity.VelesTracerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapsAwimTacticalGearReworkModEntities {
	/**
	 * Every entry below is added under the namespace caps_awim_tactical_gear_rework, and none of
	 * them is created until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"caps_awim_tactical_gear_rework");
	/**
	 * All ten types share the same builder settings: MONSTER category, velocity updates on,
	 * tracking range 64, update interval 3, and the constructor reused as the client factory. They
	 * differ only in their m_20699_ arguments, which are 0.6f, 1.8f for every type except
	 * VELES_TRACER.
	 */
	public static final RegistryObject<EntityType<VelesEntity>> VELES = register("veles",
			EntityType.Builder.<VelesEntity>m_20704_(VelesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VelesEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * VELES_TRACER is the only type given 0.1f, 0.1f to m_20699_, yet it still receives an
	 * attribute set and an init call below like the others.
	 */
	public static final RegistryObject<EntityType<VelesTracerEntity>> VELES_TRACER = register("veles_tracer",
			EntityType.Builder.<VelesTracerEntity>m_20704_(VelesTracerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VelesTracerEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<BossRuckEntity>> BOSS_RUCK = register("boss_ruck",
			EntityType.Builder.<BossRuckEntity>m_20704_(BossRuckEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BossRuckEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BossViperHoodEntity>> BOSS_VIPER_HOOD = register("boss_viper_hood",
			EntityType.Builder.<BossViperHoodEntity>m_20704_(BossViperHoodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BossViperHoodEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BossItomiEntity>> BOSS_ITOMI = register("boss_itomi",
			EntityType.Builder.<BossItomiEntity>m_20704_(BossItomiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BossItomiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OsirisCombatSoldierEntity>> OSIRIS_COMBAT_SOLDIER = register("osiris_combat_soldier",
			EntityType.Builder.<OsirisCombatSoldierEntity>m_20704_(OsirisCombatSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OsirisCombatSoldierEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OsirisAssaultSoldierEntity>> OSIRIS_ASSAULT_SOLDIER = register("osiris_assault_soldier",
			EntityType.Builder.<OsirisAssaultSoldierEntity>m_20704_(OsirisAssaultSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OsirisAssaultSoldierEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OsirisMarksmanSoldierEntity>> OSIRIS_MARKSMAN_SOLDIER = register("osiris_marksman_soldier",
			EntityType.Builder.<OsirisMarksmanSoldierEntity>m_20704_(OsirisMarksmanSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OsirisMarksmanSoldierEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OsirisSpecialSoldierEntity>> OSIRIS_SPECIAL_SOLDIER = register("osiris_special_soldier",
			EntityType.Builder.<OsirisSpecialSoldierEntity>m_20704_(OsirisSpecialSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OsirisSpecialSoldierEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Uses the same 0.6f, 1.8f arguments and MONSTER category as the soldier types, and is
	 * likewise included in both event handlers below.
	 */
	public static final RegistryObject<EntityType<OsirisRshgRocketEntity>> OSIRIS_RSHG_ROCKET = register("osiris_rshg_rocket",
			EntityType.Builder.<OsirisRshgRocketEntity>m_20704_(OsirisRshgRocketEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OsirisRshgRocketEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Wraps the builder in a supplier so that its m_20712_ call, given the same registryname, runs
	 * only when Forge fills the registry. Until then the returned handle holds no value, and
	 * calling its get() throws.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common-setup handlers run in parallel across mods, so enqueueWork defers these calls to
		// the main thread. There the ten init calls run one after another in the listed order.
		event.enqueueWork(() -> {
			VelesEntity.init();
			VelesTracerEntity.init();
			BossRuckEntity.init();
			BossViperHoodEntity.init();
			BossItomiEntity.init();
			OsirisCombatSoldierEntity.init();
			OsirisAssaultSoldierEntity.init();
			OsirisMarksmanSoldierEntity.init();
			OsirisSpecialSoldierEntity.init();
			OsirisRshgRocketEntity.init();

		});
	}

	/**
	 * Each of the ten types registered above gets exactly one entry here, with its
	 * createAttributes builder turned into a map by m_22265_. A type added above without a
	 * matching line here would get no attribute map from this class.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(VELES.get(), VelesEntity.createAttributes().m_22265_());
		event.put(VELES_TRACER.get(), VelesTracerEntity.createAttributes().m_22265_());
		event.put(BOSS_RUCK.get(), BossRuckEntity.createAttributes().m_22265_());
		event.put(BOSS_VIPER_HOOD.get(), BossViperHoodEntity.createAttributes().m_22265_());
		event.put(BOSS_ITOMI.get(), BossItomiEntity.createAttributes().m_22265_());
		event.put(OSIRIS_COMBAT_SOLDIER.get(), OsirisCombatSoldierEntity.createAttributes().m_22265_());
		event.put(OSIRIS_ASSAULT_SOLDIER.get(), OsirisAssaultSoldierEntity.createAttributes().m_22265_());
		event.put(OSIRIS_MARKSMAN_SOLDIER.get(), OsirisMarksmanSoldierEntity.createAttributes().m_22265_());
		event.put(OSIRIS_SPECIAL_SOLDIER.get(), OsirisSpecialSoldierEntity.createAttributes().m_22265_());
		event.put(OSIRIS_RSHG_ROCKET.get(), OsirisRshgRocketEntity.createAttributes().m_22265_());
	}
}
