/*
 * Draws the medical bandage item through GeckoLib, using the default item model for one fixed id.
 * Each render first passes the display context to the item and then runs the standard GeckoLib
 * item rendering. The render type is built from the texture that the model reports for the item.
 */
package net.mcreator.capsawimtacticalgearrework.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.capsawimtacticalgearrework.item.MedicalbandageItem;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MedicalbandageItemRenderer extends GeoItemRenderer<MedicalbandageItem> {
	public MedicalbandageItemRenderer() {
		// DefaultedItemGeoModel derives the geo, texture and animation paths from this single id
		// under GeckoLib's default item folders.
		super(new DefaultedItemGeoModel<>(new ResourceLocation("caps_awim_tactical_gear_rework", "medicalbandage")));
	}

	@Override
	public RenderType getRenderType(MedicalbandageItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the model resolves for the item and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Hands the display context to the item first: its animation plays only in the first-person right hand.
	 */
	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		((MedicalbandageItem) stack.m_41720_()).getTransformType(transformType);
		// Runs only after the item has received this frame's context, so the animation sees the
		// current context.
		super.m_108829_(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
	}
}
