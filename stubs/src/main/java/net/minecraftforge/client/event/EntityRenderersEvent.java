// Stand-in for Forge's EntityRenderersEvent: layer definitions and renderers registered on the client; each renderer
// is built at once from the event's context into the client's tables (the renderers draw nothing).
package net.minecraftforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event only records each provider or supplier, and Minecraft calls them later, when
 * resources reload, not at registration.
 */
public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
			Minecraft.m_91087_().blockEntityRenderers.put(type, provider.m_173570_(new BlockEntityRendererProvider.Context()));
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			Minecraft.m_91087_().entityRenderers.put(type, provider.m_174009_(new EntityRendererProvider.Context()));
		}
	}

	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
			Minecraft.m_91087_().m_167973_().layers.put(location, definition.get());
		}
	}
}
