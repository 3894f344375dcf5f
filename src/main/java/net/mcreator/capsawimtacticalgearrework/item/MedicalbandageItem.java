/*
 * Defines a bandage that is held for 80 ticks before it takes effect. A main-hand use bumps an
 * epoch counter in the stack's tag and clears a sound flag. The hook that receives the remaining
 * use ticks plays one server-side sound once 10 ticks have passed. Finishing heals, removes Wither
 * and grants short Regeneration. The sound flag is cleared at the start of a use, at the finish
 * and on early release, so each use starts fresh. On the client, a GeckoLib controller compares
 * the stack's epoch with lastKnownEpoch to restart the animation once per use, and plays it only
 * while the static transformType holds the first-person right-hand context.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.item.renderer.MedicalbandageItemRenderer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MedicalbandageItem extends Item implements GeoItem {

	/**
	 * Namespace for the sound ids looked up in playServer; a sound not registered under it is
	 * skipped without error.
	 */
	private static final String MODID = "caps_awim_tactical_gear_rework";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	/**
	 * Static, so a single value is shared by every instance and every rendered stack; the
	 * controller treats it as the last display context recorded.
	 */
	public static ItemDisplayContext transformType;

	public MedicalbandageItem() {
		super(new Item.Properties().m_41487_(4).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once per extension object and handed back on every getCustomRenderer call.
			private final BlockEntityWithoutLevelRenderer renderer = new MedicalbandageItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}

			@Override
			public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
				// Offsets and both rotations flip sign by arm so the left hand mirrors the right:
				// the right arm gets x 0.56 and angles -10 and 2, the left gets x -0.56 and angles
				// 10 and -2, while y -0.52 and z -0.72 are shared.
				boolean rightArm = arm == HumanoidArm.RIGHT;
				poseStack.m_252880_(rightArm ? 0.56f : -0.56f, -0.52f, -0.72f);
				poseStack.m_252781_(Axis.f_252436_.m_252977_(rightArm ? -10 : 10));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(rightArm ? 2 : -2));
				return true;
			}
		});
	}

	/**
	 * Despite the name, this stores the given context into the static transformType rather than
	 * returning it; the animation controller reads that value on its next evaluation.
	 */
	public void getTransformType(ItemDisplayContext type) {
		transformType = type;
	}

	/**
	 * Returned as the use duration and subtracted from the remaining ticks in the use-tick hook to
	 * get the elapsed ticks.
	 */
	public static final int USE_DURATION_TICKS = 80; // 4 seconds
	/**
	 * Per-stack use counter; a change in its value is how the client controller recognises a new
	 * use.
	 */
	private static final String TAG_EPOCH = "BandageEpoch";
	/**
	 * Marks that the bandage sound already played in the current use; resetRuntimeFlags removes
	 * it.
	 */
	private static final String TAG_SOUND_PLAYED = "BandageSoundPlayed";

	private static final String CONTROLLER_NAME = "procedureController";
	private static final String ANIM_NAME = "animation.bandage_use";

	/**
	 * Last epoch the animation controller acted on, held on the item object rather than per stack;
	 * -1 means no use has been seen since the last stop.
	 */
	private int lastKnownEpoch = -1;

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Off-hand uses are refused before any tag change, so only the main hand starts a use or
		// bumps the epoch.
		if (hand != InteractionHand.MAIN_HAND)
			return InteractionResultHolder.m_19100_(stack);

		// Clearing first guarantees the sound can play again in this use even if an earlier flag
		// was left set.
		resetRuntimeFlags(stack);

		CompoundTag tag = stack.m_41784_();
		// Epoch plus one, e.g. 4 becomes 5; the controller then sees 5 differ from its stored 4
		// and restarts the animation.
		tag.m_128405_(TAG_EPOCH, tag.m_128451_(TAG_EPOCH) + 1);

		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return USE_DURATION_TICKS;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	@Override
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
		super.m_5929_(level, entity, stack, remainingUseTicks);
		if (!(entity instanceof Player player))
			return;

		if (!level.f_46443_) {
			// Elapsed ticks of the use: with 80 total and 70 remaining, usedTicks is 10, the first
			// value that plays the sound.
			int usedTicks = USE_DURATION_TICKS - remainingUseTicks;
			CompoundTag tag = stack.m_41784_();

			// The flag makes this fire once per use, even though every later tick also satisfies
			// usedTicks >= 10.
			if (!tag.m_128471_(TAG_SOUND_PLAYED) && usedTicks >= 10) {
				tag.m_128379_(TAG_SOUND_PLAYED, true);
				playServer(level, player, "afak_bandage");
			}
		}
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Healing, effects and the stack change happen only in this server branch for a Player;
		// other entities get only the flag reset.
		if (!level.f_46443_ && entity instanceof Player player) {

			// Heal: 2 hearts = 4 HP
			player.m_5634_(4.0F);

			// Remove Wither
			player.m_21195_(MobEffects.f_19615_);

			// Short regeneration
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19605_,
					100,   // 5 seconds
					0,     // I
					false,
					false,
					true
			));

			stack.m_41774_(1);
		}

		// Runs on both sides and for any entity, so the sound flag never outlives a finished use.
		resetRuntimeFlags(stack);
		return stack;
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		super.m_5551_(stack, level, entity, timeLeft);
		// Early release also clears the flag, so a cancelled use does not block the sound on the
		// next use.
		resetRuntimeFlags(stack);
	}

	private void resetRuntimeFlags(ItemStack stack) {
		// Returns early when the stack reports no tag or the tag is null, so there is nothing to
		// remove.
		if (!stack.m_41782_())
			return;
		CompoundTag tag = stack.m_41783_();
		if (tag == null)
			return;
		tag.m_128473_(TAG_SOUND_PLAYED);
	}

	/*
	 * =========================
	 * SOUND (SERVER ONLY)
	 * =========================
	 */
	private static void playServer(Level level, Player player, String soundId) {
		// Resolves MODID:soundId in the Forge sound registry; an unregistered id gives null and
		// the sound is skipped.
		SoundEvent se = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MODID, soundId));
		if (se == null)
			return;

		// Plays at the player's position in the PLAYERS category with volume and pitch both 1.
		level.m_6263_(
				null,
				player.m_20185_(),
				player.m_20186_(),
				player.m_20189_(),
				se,
				SoundSource.PLAYERS,
				1.0F,
				1.0F);
	}

	/*
	 * =========================
	 * GECKOLIB
	 * =========================
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Transition length 0, so a newly set animation starts without blending.
		data.add(new AnimationController<>(this, CONTROLLER_NAME, 0, state -> {

			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91074_ == null)
				return PlayState.STOP;

			ItemStack useItem = mc.f_91074_.m_21211_();

			// True only when the first reading is positive, the stack passes its check and the
			// stack's item is a MedicalbandageItem.
			boolean isUsingBandage = mc.f_91074_.m_21212_() > 0
					&& !useItem.m_41619_()
					&& useItem.m_41720_() instanceof MedicalbandageItem;

			// Any display context other than first-person right hand stops the controller, so
			// other views and the left hand never play this animation.
			if (transformType != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
				return PlayState.STOP;
			}

			if (isUsingBandage) {
				int epoch = useItem.m_41784_().m_128451_(TAG_EPOCH);

				// A changed epoch marks a new use: the controller is reset and the animation
				// queued from its start, while an unchanged epoch leaves the running animation
				// alone.
				if (epoch != lastKnownEpoch) {
					lastKnownEpoch = epoch;
					state.getController().forceAnimationReset();
					state.getController().setAnimation(RawAnimation.begin().thenPlay(ANIM_NAME));
					return PlayState.CONTINUE;
				}
				return PlayState.CONTINUE;
			}

			// Once the use ends, a running animation is reset so the next use starts from the
			// beginning.
			if (state.getController().getAnimationState() != AnimationController.State.STOPPED)
				state.getController().forceAnimationReset();

			// Forgetting the epoch makes the next use restart the animation even if the epoch
			// value repeats.
			lastKnownEpoch = -1;
			return PlayState.STOP;
		}));
	}

	/*
	 * =========================
	 * TOOLTIP
	 * =========================
	 */
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, level, tooltip, flag);

		// These lines are fixed text that never reads USE_DURATION_TICKS or the effect values, so
		// they must be edited by hand whenever those change.
		tooltip.add(Component.m_237113_("Field bandage for treating minor wounds")
				.m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));

		tooltip.add(Component.m_237119_());

		tooltip.add(Component.m_237113_("\u23f1 Use time: ")
				.m_130940_(ChatFormatting.DARK_GRAY)
				.m_7220_(Component.m_237113_("4 sec").m_130940_(ChatFormatting.WHITE)));

		tooltip.add(Component.m_237119_());

		tooltip.add(Component.m_237113_("Effects:")
				.m_130940_(ChatFormatting.DARK_GRAY));

		tooltip.add(
				Component.m_237113_(" + Restores 2 hearts")
						.m_130940_(ChatFormatting.GREEN));

		tooltip.add(
				Component.m_237113_(" + Regeneration I (5 sec)")
						.m_130940_(ChatFormatting.GREEN));

		tooltip.add(
				Component.m_237113_(" + Cures Wither")
						.m_130940_(ChatFormatting.GREEN));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
