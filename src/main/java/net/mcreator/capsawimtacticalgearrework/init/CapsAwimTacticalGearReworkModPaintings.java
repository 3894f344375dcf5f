/*
 * Registers six painting variants under the mod's namespace, each with a size in pixels. The
 * texture for an id is read from textures/painting/<id>.png in that namespace.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CapsAwimTacticalGearReworkModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS,
			"caps_awim_tactical_gear_rework");
	/**
	 * Sizes go in 16-pixel blocks. 48 by 32 makes TMAP three blocks wide and two tall, while 16 by
	 * 16 is a single block.
	 */
	public static final RegistryObject<PaintingVariant> TMAP = REGISTRY.register("tmap", () -> new PaintingVariant(48, 32));
	public static final RegistryObject<PaintingVariant> AKTTH = REGISTRY.register("aktth", () -> new PaintingVariant(32, 32));
	public static final RegistryObject<PaintingVariant> GHOST = REGISTRY.register("ghost", () -> new PaintingVariant(16, 16));
	public static final RegistryObject<PaintingVariant> KILLAANDTAGILLAPOSTER = REGISTRY.register("killaandtagillaposter",
			() -> new PaintingVariant(32, 16));
	public static final RegistryObject<PaintingVariant> OSIRIS = REGISTRY.register("osiris", () -> new PaintingVariant(48, 32));
	public static final RegistryObject<PaintingVariant> ITS_AREN_Z = REGISTRY.register("its_aren_z", () -> new PaintingVariant(16, 16));
}
