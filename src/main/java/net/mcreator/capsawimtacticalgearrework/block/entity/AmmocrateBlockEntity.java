/*
 * Keeps the crate's slots in a Forge ItemStackHandler that calls m_6596_ after each slot change.
 * The handler is round-tripped through the block entity's tag: m_183515_ writes it and m_142466_
 * reads it back.
 */
package net.mcreator.capsawimtacticalgearrework.block.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The ammo crate's 27 stacks, shown by AmmoMenu and saved under "Inventory". No model: the crate
 * is a plain block.
 */
public class AmmocrateBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(27) {
		@Override
		protected void onContentsChanged(int slot) {
			// Runs after any change made through the handler, in any slot from 0 to 26.
			m_6596_();
		}
	};

	public AmmocrateBlockEntity(BlockPos pos, BlockState state) {
		super(CapsAwimTacticalGearReworkModBlockEntities.AMMOCRATE.get(), pos, state);
	}

	/**
	 * Hands out the live handler, so edits made through it still trigger onContentsChanged.
	 */
	public ItemStackHandler getInventory() {
		return inventory;
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Reads back with the same key that m_183515_ writes; the two keys must stay equal.
		inventory.deserializeNBT(tag.m_128469_("Inventory"));
	}
}
