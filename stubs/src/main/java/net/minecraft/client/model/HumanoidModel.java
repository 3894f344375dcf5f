// Stand-in for Minecraft's HumanoidModel: the model of a humanoid body, its parts found by name (nothing is drawn).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelPart f_102808_; // head
	public ModelPart f_102809_; // hat
	public ModelPart f_102810_; // body
	public ModelPart f_102811_; // rightArm
	public ModelPart f_102812_; // leftArm
	public ModelPart f_102813_; // rightLeg
	public ModelPart f_102814_; // leftLeg

	protected HumanoidModel() {
	}

	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	public void m_8009_(boolean visible) { // setAllVisible
		for (ModelPart part : new ModelPart[] {f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_})
			part.f_104207_ = visible;
	}

	/**
	 * Poses nothing in this stub; Minecraft turns the head, arms and legs from these angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws nothing here; Minecraft renders the head and body parts.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
