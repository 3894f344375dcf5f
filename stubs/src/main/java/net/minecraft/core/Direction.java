// Stand-in for Minecraft's Direction: the six block faces, with their offsets and horizontal yaw.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int m_122429_() { // getStepX
		return dx;
	}

	public int m_122430_() { // getStepY
		return dy;
	}

	public int m_122431_() { // getStepZ
		return dz;
	}

	public Direction m_122424_() { // getOpposite
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	public Axis m_122434_() { // getAxis
		return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
	}

	/** The horizontal facing of a yaw in degrees (0 = south, 90 = west). */
	public static Direction m_122364_(double yaw) { // fromYRot
		int i = Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4);
		return new Direction[] {SOUTH, WEST, NORTH, EAST}[i];
	}

	public Direction m_122427_() { // getClockWise
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> this;
		};
	}

	public Direction m_122428_() { // getCounterClockWise
		return m_122427_().m_122424_();
	}

	public String m_7912_() { // getSerializedName
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane {
		HORIZONTAL
	}
}
