// Stand-in for Minecraft's BlockEntity: the data of one placed block, with its type, position, level and NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_; // worldPosition
	protected Level f_58857_; // level
	private BlockState blockState;
	protected boolean f_58859_; // remove

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos.m_7949_();
		this.blockState = state;
	}

	public BlockEntityType<?> m_58903_() { // getType
		return type;
	}

	public BlockPos m_58899_() { // getBlockPos
		return f_58858_;
	}

	public BlockState m_58900_() { // getBlockState
		return blockState;
	}

	public void m_155250_(BlockState state) { // setBlockState
		blockState = state;
	}

	public Level m_58904_() { // getLevel
		return f_58857_;
	}

	public void m_142339_(Level level) { // setLevel
		f_58857_ = level;
	}

	public boolean m_58901_() { // isRemoved
		return f_58859_;
	}

	public void m_7651_() { // setRemoved
		f_58859_ = true;
	}

	public void m_6596_() { // setChanged
	}

	public void m_142466_(CompoundTag tag) { // load
	}

	protected void m_183515_(CompoundTag tag) { // saveAdditional
	}

	public final CompoundTag m_187482_() { // saveWithoutMetadata
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public final CompoundTag m_187480_() { // saveWithFullMetadata
		CompoundTag tag = m_187482_();
		tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
		tag.m_128405_("x", f_58858_.m_123341_());
		tag.m_128405_("y", f_58858_.m_123342_());
		tag.m_128405_("z", f_58858_.m_123343_());
		return tag;
	}

	/** A block entity of the type named by the tag's id, loaded from the tag; null for an unknown id. */
	public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) { // loadStatic
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (type == null)
			return null;
		BlockEntity entity = type.m_155264_(pos, state);
		entity.m_142466_(tag);
		return entity;
	}
}
