// Stand-in for Forge's RenderLivingEvent: posted before a living entity is drawn, with its renderer.
package net.minecraftforge.client.event;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only entity and renderer here; Forge's also carries pose stack, buffers, partial tick and light.
 */
public class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
	private final T entity;
	private final LivingEntityRenderer<T, M> renderer;

	public RenderLivingEvent(T entity, LivingEntityRenderer<T, M> renderer) {
		this.entity = entity;
		this.renderer = renderer;
	}

	public T getEntity() {
		return entity;
	}

	public LivingEntityRenderer<T, M> getRenderer() {
		return renderer;
	}

	@net.minecraftforge.eventbus.api.Cancelable
	public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(T entity, LivingEntityRenderer<T, M> renderer) {
			super(entity, renderer);
		}
	}
}
