// Stand-in for GeckoLib's GeoArmorRenderer: draws worn armour with its model (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
	private final GeoModel<T> model;
	/**
	 * These stay null in this stub, whereas GeckoLib fills them from the model's bones before each
	 * draw.
	 */
	protected GeoBone head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot;

	public GeoArmorRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	protected T animatable;

	@SuppressWarnings("unchecked")
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		// Keeps only the stack's item, whereas GeckoLib also keeps the entity, stack, slot and
		// base model.
		animatable = (T) stack.m_41720_();
	}

	/** Draws the prepared piece: asks the client's buffers for its own render type (nothing is drawn). */
	@Override
	public void m_7695_(com.mojang.blaze3d.vertex.PoseStack poseStack, com.mojang.blaze3d.vertex.VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green,
		float blue, float alpha) {
		MultiBufferSource buffers = net.minecraft.client.Minecraft.m_91087_().m_91269_().m_110104_();
		RenderType type = getRenderType(animatable, getTextureLocation(animatable), buffers, 0f);
		if (type != null)
			buffers.m_6299_(type);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}
}
