package net.mcreator.capsawimtacticalgearrework.block.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Keeps the armour that ArmorCustomizationMenu stores here, saved under "ArmorItem".
 */
public class SustomizationtableTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private ItemStack armorItem = ItemStack.f_41583_;

	public SustomizationtableTileEntity(BlockPos pos, BlockState state) {
		super(CapsAwimTacticalGearReworkModBlockEntities.SUSTOMIZATIONTABLE.get(), pos, state);
	}

	public void setArmorItem(ItemStack stack) {
		this.armorItem = stack.m_41777_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("ArmorItem", armorItem.m_41739_(new CompoundTag()));
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		armorItem = ItemStack.m_41712_(tag.m_128469_("ArmorItem"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, state -> PlayState.CONTINUE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
