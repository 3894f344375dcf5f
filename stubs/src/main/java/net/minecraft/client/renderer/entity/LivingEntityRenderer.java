// Stand-in for Minecraft's LivingEntityRenderer: draws a living entity with its model (nothing is drawn).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_; // model

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	@Override
	public M m_7200_() { // getModel
		return f_115290_;
	}

	@Override
	public ResourceLocation m_5478_(T entity) { // getTextureLocation
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}
}
