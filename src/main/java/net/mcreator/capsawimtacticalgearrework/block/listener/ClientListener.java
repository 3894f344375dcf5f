/*
 * Binds a renderer to each of the mod's block entity types on the client. Forge calls
 * registerRenderers once, when it fires the renderer registration event on the mod bus. Each
 * lambda passed in is a factory that Forge calls to build the renderer for that type. Every
 * factory here makes a fresh renderer with a no-argument constructor.
 */
package net.mcreator.capsawimtacticalgearrework.block.listener;

import net.mcreator.capsawimtacticalgearrework.block.renderer.AntitankTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Blood1TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Blood2TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Blood3TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Blood4TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.ChairTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.CordTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.CorpseTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Corpseosiris1TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Corpseosiris2TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Corpseosiris3TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.Corpseosiris4TileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.IVTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.MedicalkitcloseTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.MedicalkitopenTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.MedicalkitusedTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.MilitarybedTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.MilitaryboxTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.SustomizationtableTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.TableTileRenderer;
import net.mcreator.capsawimtacticalgearrework.block.renderer.WeaponstandTileRenderer;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The bus is MOD because EntityRenderersEvent.RegisterRenderers is fired on the mod bus, so a
 * subscriber on the main game bus would never receive it. The modid must match the mod's id
 * string, which the model classes below also use as their resource namespace.
 */
@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientListener {
    /**
     * OnlyIn(Dist.CLIENT) marks this method as client-only, so it is absent on a dedicated server,
     * where this event does not fire.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call pairs one block entity type, read through get() when the event runs, with a
        // provider lambda. The context argument is never used, so these renderers take nothing
        // from it. A type that should be drawn but has no line here gets no renderer from this
        // method.
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.ANTITANK.get(), context -> new AntitankTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORD.get(), context -> new CordTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.TABLE.get(), context -> new TableTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CHAIR.get(), context -> new ChairTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.WEAPONSTAND.get(), context -> new WeaponstandTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.SUSTOMIZATIONTABLE.get(), context -> new SustomizationtableTileRenderer());

        // Four numbered variants, each with its own renderer class. The model classes for variants
        // 1 to 3 load separate corpse_osiris_N geometry, animation and texture files.
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORPSEOSIRIS_1.get(), context -> new Corpseosiris1TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORPSEOSIRIS_2.get(), context -> new Corpseosiris2TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORPSEOSIRIS_3.get(), context -> new Corpseosiris3TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORPSEOSIRIS_4.get(), context -> new Corpseosiris4TileRenderer());

        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.IV.get(), context -> new IVTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.MEDICALKITCLOSE.get(), context -> new MedicalkitcloseTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.MEDICALKITOPEN.get(), context -> new MedicalkitopenTileRenderer());

        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.MEDICALKITUSED.get(), context -> new MedicalkitusedTileRenderer());

        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.CORPSE.get(), context -> new CorpseTileRenderer());

        // These four blood types are registered separately even though their model classes share
        // assets. Variants 1 to 3 reuse the blood_1 geometry and animation, and variant 4 uses the
        // blood_2 set.
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.BLOOD_1.get(), context -> new Blood1TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.BLOOD_2.get(), context -> new Blood2TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.BLOOD_3.get(), context -> new Blood3TileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.BLOOD_4.get(),  context -> new Blood4TileRenderer());

        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.MILITARYBOX.get(), context -> new MilitaryboxTileRenderer());
        event.registerBlockEntityRenderer(CapsAwimTacticalGearReworkModBlockEntities.MILITARYBED.get(), context -> new MilitarybedTileRenderer());
    }


}
