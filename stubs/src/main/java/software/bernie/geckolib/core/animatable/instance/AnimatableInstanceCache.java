// Stand-in for GeckoLib's AnimatableInstanceCache: holds an animatable's controllers.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Unlike GeckoLib's abstract class, keeps no managers.
 */
public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	public GeoAnimatable getAnimatable() {
		return animatable;
	}
}
