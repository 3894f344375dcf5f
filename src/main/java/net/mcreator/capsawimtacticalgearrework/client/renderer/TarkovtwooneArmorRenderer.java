/*
 * Renders the TarkovtwooneItem armor through GeckoLib's GeoArmorRenderer backed by a
 * TarkovtwooneModel. The constructor gives each of the eight slot bone fields a standalone
 * GeoBone, and the render type is built from the item's own texture location.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer;

import net.mcreator.capsawimtacticalgearrework.item.TarkovtwooneItem;
import net.mcreator.capsawimtacticalgearrework.item.model.TarkovtwooneModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class TarkovtwooneArmorRenderer extends GeoArmorRenderer<TarkovtwooneItem> {

	public TarkovtwooneArmorRenderer() {
		super(new TarkovtwooneModel());

		// Each of these bones has no parent and an "armor"-prefixed name, and all share the same
		// remaining constructor arguments.
		this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);

	}

	@Override

	public RenderType getRenderType(TarkovtwooneItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is ignored; getTextureLocation(animatable) decides which texture the
		// render type uses.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
