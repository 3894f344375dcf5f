// Stand-in for GeckoLib's AnimationProcessor: finds a model's bones by name (none: geometry is not loaded).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T> {
	private final Map<String, GeoBone> bones = new HashMap<>();

	public GeoBone getBone(String name) {
		return bones.get(name);
	}
}
