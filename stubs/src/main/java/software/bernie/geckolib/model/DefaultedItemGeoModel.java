// Stand-in for GeckoLib's DefaultedItemGeoModel: an item model whose files are named after one id.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
	private final ResourceLocation id;

	public DefaultedItemGeoModel(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public ResourceLocation getModelResource(T animatable) {
		return new ResourceLocation(id.m_135827_(), "geo/item/" + id.m_135815_() + ".geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(T animatable) {
		return new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(T animatable) {
		return new ResourceLocation(id.m_135827_(), "animations/item/" + id.m_135815_() + ".animation.json");
	}
}
