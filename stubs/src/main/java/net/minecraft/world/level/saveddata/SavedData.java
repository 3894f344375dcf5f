// Stand-in for Minecraft's SavedData: data a level keeps, written when dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag); // save

	public void m_77762_() { // setDirty
		dirty = true;
	}

	public void m_77760_(boolean value) { // setDirty
		dirty = value;
	}

	public boolean m_77764_() { // isDirty
		return dirty;
	}
}
