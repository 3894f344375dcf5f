/*
 * Binds a renderer factory to each of the ten entity types registered in
 * CapsAwimTacticalGearReworkModEntities, on the client only. The mod-bus renderer registration
 * event calls registerEntityRenderers, which reads each RegistryObject with get(). That read works
 * because entity types are registered before this event fires.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.client.renderer.BossItomiRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BossRuckRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.BossViperHoodRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.OsirisAssaultSoldierRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.OsirisCombatSoldierRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.OsirisMarksmanSoldierRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.OsirisRshgRocketRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.OsirisSpecialSoldierRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.VelesRenderer;
import net.mcreator.capsawimtacticalgearrework.client.renderer.VelesTracerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Setting value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the
 * client rendering classes it references do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CapsAwimTacticalGearReworkModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is stored by the event as a provider and called later with a
		// renderer context. This list must be kept in step with the types in the entities class,
		// because a type with no line here gets no renderer from this class.
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.VELES.get(), VelesRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.VELES_TRACER.get(), VelesTracerRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.BOSS_RUCK.get(), BossRuckRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.BOSS_VIPER_HOOD.get(), BossViperHoodRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.BOSS_ITOMI.get(), BossItomiRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.OSIRIS_COMBAT_SOLDIER.get(), OsirisCombatSoldierRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.OSIRIS_ASSAULT_SOLDIER.get(), OsirisAssaultSoldierRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.OSIRIS_MARKSMAN_SOLDIER.get(), OsirisMarksmanSoldierRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.OSIRIS_SPECIAL_SOLDIER.get(), OsirisSpecialSoldierRenderer::new);
		event.registerEntityRenderer(CapsAwimTacticalGearReworkModEntities.OSIRIS_RSHG_ROCKET.get(), OsirisRshgRocketRenderer::new);
	}
}
