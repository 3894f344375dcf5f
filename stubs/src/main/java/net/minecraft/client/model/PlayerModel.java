// Stand-in for Minecraft's PlayerModel: the humanoid model with the skin's outer layers as parts of their own.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart f_103374_; // leftSleeve
	public final ModelPart f_103375_; // rightSleeve
	public final ModelPart f_103376_; // leftPants
	public final ModelPart f_103377_; // rightPants
	public final ModelPart f_103378_; // jacket

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		f_103374_ = root.m_171324_("left_sleeve");
		f_103375_ = root.m_171324_("right_sleeve");
		f_103376_ = root.m_171324_("left_pants");
		f_103377_ = root.m_171324_("right_pants");
		f_103378_ = root.m_171324_("jacket");
	}

	@Override
	public void m_8009_(boolean visible) { // setAllVisible
		super.m_8009_(visible);
		f_103374_.f_104207_ = f_103375_.f_104207_ = f_103376_.f_104207_ = f_103377_.f_104207_ = f_103378_.f_104207_ = visible;
	}
}
