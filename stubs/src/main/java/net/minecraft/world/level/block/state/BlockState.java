// Stand-in for Minecraft's BlockState: a block with values for its properties; shape and solidity questions go to
// the block.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<Block, BlockState> definition;

	@SuppressWarnings({"unchecked", "rawtypes"})
	BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition definition) {
		this.owner = owner;
		this.values = values;
		this.definition = definition;
	}

	public Block m_60734_() { // getBlock
		return owner;
	}

	public boolean m_60713_(Block block) { // is
		return owner == block;
	}

	public boolean m_61138_(Property<?> property) { // hasProperty
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		BlockState s = definition.with(next);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		return s;
	}

	public Map<Property<?>, Comparable<?>> m_61148_() { // getValues
		return values;
	}

	public boolean m_155947_() { // hasBlockEntity
		return owner instanceof EntityBlock;
	}

	public BlockState m_60717_(Rotation rotation) { // rotate
		return owner.m_6843_(this, rotation);
	}

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { // use
		return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	public boolean m_60795_() { // isAir
		return owner.isAir();
	}

	public FluidState m_60819_() { // getFluidState
		return owner.m_5888_(this);
	}

	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { // getShape
		return owner.m_5940_(this, level, pos, CollisionContext.m_82749_());
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { // getCollisionShape
		return owner.m_5939_(this, level, pos, CollisionContext.m_82749_());
	}

	public boolean m_60838_(BlockGetter level, BlockPos pos) { // isCollisionShapeFullBlock
		// Only one box whose size is 1 on each axis counts here, and its position is not checked;
		// Minecraft compares the whole collision shape with the full cube, so several boxes that
		// fill it together also count.
		List<AABB> boxes = m_60812_(level, pos).m_83299_();
		return boxes.size() == 1 && boxes.get(0).m_82362_() == 1 && boxes.get(0).m_82376_() == 1 && boxes.get(0).m_82385_() == 1;
	}

	/** Whether the face is a full square of the collision shape. */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { // isFaceSturdy
		// Here a face is sturdy only when a single box covers it alone; Minecraft merges all of
		// the shape's boxes, so two halves that cover the face together also count.
		for (AABB b : m_60812_(level, pos).m_83299_()) {
			boolean full = switch (face.m_122434_()) {
				case X -> b.f_82289_ <= 0 && b.f_82292_ >= 1 && b.f_82290_ <= 0 && b.f_82293_ >= 1 && (face == Direction.EAST ? b.f_82291_ >= 1 : b.f_82288_ <= 0);
				case Y -> b.f_82288_ <= 0 && b.f_82291_ >= 1 && b.f_82290_ <= 0 && b.f_82293_ >= 1 && (face == Direction.UP ? b.f_82292_ >= 1 : b.f_82289_ <= 0);
				case Z -> b.f_82288_ <= 0 && b.f_82291_ >= 1 && b.f_82289_ <= 0 && b.f_82292_ >= 1 && (face == Direction.SOUTH ? b.f_82293_ >= 1 : b.f_82290_ <= 0);
			};
			if (full)
				return true;
		}
		return false;
	}

	public float m_60800_(BlockGetter level, BlockPos pos) { // getDestroySpeed
		return owner.destroyTime();
	}

	/** A full, solid block conducts redstone. */
	public boolean m_60804_(BlockGetter level, BlockPos pos) { // isRedstoneConductor
		return owner.canOcclude() && m_60838_(level, pos);
	}

	public boolean m_60815_() { // canOcclude
		return owner.canOcclude();
	}

	public boolean m_280296_() { // blocksMotion
		return !owner.isAir() && owner.hasCollision();
	}

	public boolean m_280555_() { // isSolid
		return m_280296_();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(owner));
		if (!values.isEmpty()) {
			StringJoiner j = new StringJoiner(",", "[", "]");
			values.forEach((p, v) -> j.add(p.m_61708_() + "=" + name(p, v)));
			sb.append(j);
		}
		return sb.toString();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String name(Property p, Comparable v) {
		return p.m_6940_(v);
	}
}
