/*
 * Animatable block entity for MEDICALKITCLOSE, carrying only GeckoLib's instance cache and one
 * controller; it stores no items or other saved data.
 */
package net.mcreator.capsawimtacticalgearrework.block.entity;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MedicalkitcloseTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Each instance has its own cache, built from this.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MedicalkitcloseTileEntity(BlockPos pos, BlockState state) {
		// Looks up the MEDICALKITCLOSE type each time an instance is constructed.
		super(CapsAwimTacticalGearReworkModBlockEntities.MEDICALKITCLOSE.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Transition of 0 ticks; the lambda ignores its state and always answers CONTINUE, so it
		// plays nothing by itself.
		data.add(new AnimationController<>(this, "controller", 0, state -> PlayState.CONTINUE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
