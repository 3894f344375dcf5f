/*
 * Block item animated through GeckoLib and drawn by MedicalkitcloseDisplayItemRenderer. Forge
 * reads the custom renderer from initializeClient, GeckoLib registers one controller in
 * registerControllers, and getAnimatableInstanceCache returns the cache holding this item's
 * animation state between frames.
 */
package net.mcreator.capsawimtacticalgearrework.block.display;

import java.util.function.Consumer;

import net.mcreator.capsawimtacticalgearrework.block.renderer.MedicalkitcloseDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MedicalkitcloseDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Created once per item object with this as owner; the same cache is returned by every
	 * getAnimatableInstanceCache call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MedicalkitcloseDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once when the extension object is made, so repeated getCustomRenderer calls
			// reuse this renderer.
			private final BlockEntityWithoutLevelRenderer renderer = new MedicalkitcloseDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Named "controller", transition time 0, and a handler returning CONTINUE on every call;
		// nothing here chooses an animation.
		data.add(new AnimationController<>(this, "controller", 0, state -> PlayState.CONTINUE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
