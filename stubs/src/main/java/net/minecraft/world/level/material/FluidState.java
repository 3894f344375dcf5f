// Stand-in for Minecraft's FluidState: water or none.
package net.minecraft.world.level.material;

public record FluidState(boolean water) {
	public static final FluidState EMPTY = new FluidState(false);
	public static final FluidState WATER = new FluidState(true);

	public boolean m_76178_() { // isEmpty
		return !water;
	}

	public Fluid m_76152_() { // getType
		return water ? Fluids.f_76193_ : Fluids.f_76191_;
	}
}
