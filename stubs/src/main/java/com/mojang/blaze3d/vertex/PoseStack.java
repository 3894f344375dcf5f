// Stand-in for Mojang's PoseStack: drawing transforms (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_85836_() { // pushPose
	}

	public void m_85849_() { // popPose
	}

	public void m_85837_(double x, double y, double z) { // translate
	}

	public void m_85841_(float x, float y, float z) { // scale
	}

	public void m_252880_(float x, float y, float z) { // translate
	}

	public void m_252781_(org.joml.Quaternionf rotation) { // mulPose
	}

	private final Pose pose = new Pose();

	public Pose m_85850_() { // last
		return pose;
	}

	public static final class Pose {
		private final org.joml.Matrix4f matrix = new org.joml.Matrix4f();

		public org.joml.Matrix4f m_252922_() { // pose
			return matrix;
		}
	}
}
