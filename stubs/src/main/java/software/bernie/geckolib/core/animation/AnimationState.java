// Stand-in for GeckoLib's AnimationState: what a controller's handler is told.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	private final float partialTick;
	private final boolean moving;
	private AnimationController<T> controller;

	public AnimationState(T animatable, float partialTick, boolean moving) {
		this.animatable = animatable;
		this.partialTick = partialTick;
		this.moving = moving;
	}

	public T getAnimatable() {
		return animatable;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public boolean isMoving() {
		return moving;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public void withController(AnimationController<T> controller) {
		this.controller = controller;
	}
}
