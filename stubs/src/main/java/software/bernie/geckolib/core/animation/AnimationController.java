// Stand-in for GeckoLib's AnimationController: a named controller and its current animation.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;

	/**
	 * transitionTicks is ignored and the handler is stored but never called here, whereas GeckoLib
	 * calls the handler on every animation frame.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(RawAnimation animation) {
		current = animation;
	}

	public RawAnimation getCurrentRawAnimation() {
		return current;
	}

	public void forceAnimationReset() {
		current = null;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	public State getAnimationState() {
		return current == null ? State.STOPPED : State.RUNNING;
	}
}
