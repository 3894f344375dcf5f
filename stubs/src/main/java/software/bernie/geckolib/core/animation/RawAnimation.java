// Stand-in for GeckoLib's RawAnimation: a named sequence of animation stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
	/**
	 * Stages are kept as text only, not as GeckoLib's stage objects.
	 */
	private final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenLoop(String animation) {
		stages.add(animation + " (loop)");
		return this;
	}

	public RawAnimation thenPlayAndHold(String animation) {
		stages.add(animation + " (hold)");
		return this;
	}

	public RawAnimation thenPlay(String animation) {
		stages.add(animation);
		return this;
	}

	@Override
	public String toString() {
		return String.join(" -> ", stages);
	}
}
