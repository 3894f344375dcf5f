/*
 * Draws the weaponstand block entity through GeckoLib with WeaponstandBlockModel, overriding only
 * the render type choice.
 */
package net.mcreator.capsawimtacticalgearrework.block.renderer;

import net.mcreator.capsawimtacticalgearrework.block.entity.WeaponstandTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.model.WeaponstandBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class WeaponstandTileRenderer extends GeoBlockRenderer<WeaponstandTileEntity> {

	public WeaponstandTileRenderer() {
		super(new WeaponstandBlockModel());
	}

	/**
	 * Builds the render type from the model's texture for this block entity instead of the texture
	 * argument passed in by GeckoLib.
	 */
	@Override
	public RenderType getRenderType(WeaponstandTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource,
			float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

}
