/*
 * An animated storage block entity holding a 27-slot Forge item handler. A change to any slot
 * calls m_6596_ on the entity. m_183515_ writes the handler into the tag and m_142466_ reads it
 * back from the same key. getInventory hands the handler out live.
 */
package net.mcreator.capsawimtacticalgearrework.block.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Keeps 27 stacks; MilitaryboxinMenu shows them. They are saved under "Inventory".
 */
public class MilitaryboxTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * An anonymous subclass, so that every slot change, whichever slot it is, reaches m_6596_ on
	 * this block entity.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};

	public MilitaryboxTileEntity(BlockPos pos, BlockState state) {
		super(CapsAwimTacticalGearReworkModBlockEntities.MILITARYBOX.get(), pos, state);
	}

	/**
	 * Returns the field itself, so inserts and extracts made through it run onContentsChanged
	 * above.
	 */
	public ItemStackHandler getInventory() {
		return inventory;
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		// Base data is written first; the "Inventory" key here must match the one m_142466_ reads,
		// or stored items will not come back.
		super.m_183515_(tag);
		tag.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		inventory.deserializeNBT(tag.m_128469_("Inventory"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Zero-tick transitions and a handler that always continues.
		data.add(new AnimationController<>(this, "controller", 0, state -> PlayState.CONTINUE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
