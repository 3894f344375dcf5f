/*
 * Adds GeckoLib animation to the shared tactical armour item. Each subclass passes in a supplier
 * for its armour renderer. initializeClient registers client extensions that build the renderer
 * from that supplier on the first armour-model request and reuse it afterwards, preparing it for
 * the entity, stack and slot before returning it as the humanoid model. One animation controller
 * is registered, and the instance cache is created once per item object.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib armour piece: worn as a model drawn by its armour renderer, built on first use.
 */
public class TacticalGeoArmorItem extends TacticalArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Called only when the worn model is first asked for, so no renderer is built until rendering
	 * needs one.
	 */
	private final Supplier<GeoArmorRenderer<?>> rendererFactory;

	public TacticalGeoArmorItem(ArmorItem.Type type, Item.Properties properties, Supplier<GeoArmorRenderer<?>> rendererFactory) {
		super(type, properties);
		this.rendererFactory = rendererFactory;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Null until the first model request; after that the same renderer is reused for each
			// later request through these extensions.
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (renderer == null)
					renderer = rendererFactory.get();
				// Runs on every call because the one cached renderer serves whatever entity, stack
				// and slot come next.
				renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The transition time is 0 and the handler returns CONTINUE on every tick, so the
		// controller never stops itself.
		data.add(new AnimationController<>(this, "controller", 0, state -> PlayState.CONTINUE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
