/*
 * An animated block entity that holds one item stack in a single-element list. setArmorItem
 * replaces index 0 with m_41777_ of the given stack, while getArmorItems returns the list itself.
 * m_183515_ writes that one stack and m_142466_ reads it back, both under the same key.
 */
package net.mcreator.capsawimtacticalgearrework.block.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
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
 * Keeps the armour that ArmorCustomizationMenu stores here, saved under "ArmorItem". Every menu open on
 * the table holds the same one-stack list.
 */
public class SustomizationtableTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Size is fixed at one and starts filled with ItemStack.f_41583_, so index 0 is the only slot
	 * there is and the only one saved.
	 */
	private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(1, ItemStack.f_41583_);

	public SustomizationtableTileEntity(BlockPos pos, BlockState state) {
		super(CapsAwimTacticalGearReworkModBlockEntities.SUSTOMIZATIONTABLE.get(), pos, state);
	}

	public void setArmorItem(ItemStack stack) {
		// Overwrites index 0 with the result of m_41777_ on the argument; the stack it held before
		// leaves the list.
		armorItems.set(0, stack.m_41777_());
	}

	public NonNullList<ItemStack> getArmorItems() {
		// Returns the list itself, so a caller's set on index 0 changes what m_183515_ will write.
		return armorItems;
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		// m_41739_ fills a fresh CompoundTag from the stack at index 0; the key must stay
		// "ArmorItem" to match m_142466_.
		tag.m_128365_("ArmorItem", armorItems.get(0).m_41739_(new CompoundTag()));
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Rebuilds index 0 with ItemStack.m_41712_ from the tag under "ArmorItem", replacing
		// whatever stack was there.
		armorItems.set(0, ItemStack.m_41712_(tag.m_128469_("ArmorItem")));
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
