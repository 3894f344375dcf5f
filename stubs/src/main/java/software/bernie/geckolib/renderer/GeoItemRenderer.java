// Stand-in for GeckoLib's GeoItemRenderer: draws an item with its model (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
	private final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}

	/** Draws the stack's item with its model: asks the buffers for its render type (nothing is drawn). */
	@Override
	@SuppressWarnings("unchecked")
	public void m_108829_(net.minecraft.world.item.ItemStack stack, net.minecraft.world.item.ItemDisplayContext context, com.mojang.blaze3d.vertex.PoseStack poseStack,
		MultiBufferSource buffers, int packedLight, int packedOverlay) {
		T animatable = (T) stack.m_41720_();
		RenderType type = getRenderType(animatable, getTextureLocation(animatable), buffers, 0f);
		if (type != null)
			buffers.m_6299_(type);
	}
}
