// Stand-in for GeckoLib's GeoBone: a model bone's rotation, scale and visibility (kept, not drawn).
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX, rotY, rotZ, scaleX = 1, scaleY = 1, scaleZ = 1;
	private boolean hidden;

	public GeoBone(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setRotX(float v) {
		rotX = v;
	}

	public void setRotY(float v) {
		rotY = v;
	}

	public void setRotZ(float v) {
		rotZ = v;
	}

	public void setScaleX(float v) {
		scaleX = v;
	}

	public void setScaleY(float v) {
		scaleY = v;
	}

	public void setScaleZ(float v) {
		scaleZ = v;
	}

	public void setHidden(boolean v) {
		hidden = v;
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Keeps only the name in this stub. GeckoLib's GeoBone also keeps the parent and the mirror,
	 * inflate, dontRender and reset settings.
	 */
	public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Boolean reset) {
		this(name);
	}
}
