/*
 * Defines a medical kit whose 280-tick hold runs a timed sequence of steps. The client plays five
 * sounds at exact elapsed ticks. The server grants Regeneration at 80 ticks, removes Wither at 100
 * and clears every harmful effect at 240, each once per use through boolean flags in the stack's
 * tag. Finishing restores health to the maximum, adds Absorption and Regeneration for 900 ticks
 * and clears the flags, which are also cleared at the start of a use and on early release. A
 * main-hand use bumps an epoch counter in the tag, and the GeckoLib controller compares it with
 * lastKnownEpoch to restart the animation, playing only in the first-person right-hand context.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.item.renderer.MedikalkitItemRenderer;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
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

public class MedikalkitItem extends Item implements GeoItem {

	/**
	 * Namespace for the sound ids resolved in playLocal; ids not registered under it are skipped.
	 */
	private static final String MODID = "caps_awim_tactical_gear_rework";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	/**
	 * Static, so every instance and every rendered stack share a single value, the last display
	 * context recorded.
	 */
	public static ItemDisplayContext transformType;

	public MedikalkitItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once per extension object and returned on every getCustomRenderer call.
			private final BlockEntityWithoutLevelRenderer renderer = new MedikalkitItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}

			@Override
			public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
				// Mirrored per arm: the right arm gets x 0.56 and angles -10 and 2, the left gets
				// x -0.56 and angles 10 and -2, with y -0.52 and z -0.72 shared.
				boolean rightArm = arm == HumanoidArm.RIGHT;
				poseStack.m_252880_(rightArm ? 0.56f : -0.56f, -0.52f, -0.72f);
				poseStack.m_252781_(Axis.f_252436_.m_252977_(rightArm ? -10 : 10));
				poseStack.m_252781_(Axis.f_252403_.m_252977_(rightArm ? 2 : -2));
				return true;
			}
		});
	}

	/**
	 * Despite the name, this writes the given context into the static transformType rather than
	 * returning it; the controller reads it on its next evaluation.
	 */
	public void getTransformType(ItemDisplayContext type) {
		transformType = type;
	}

	/**
	 * The use-tick hook computes elapsed ticks as this minus the remaining count, and every sound
	 * and effect threshold below lies inside it.
	 */
	public static final int USE_DURATION_TICKS = 280; // 14 seconds

	/**
	 * Once-per-use flags for the three server steps; resetProgressFlags removes all three
	 * together.
	 */
	private static final String TAG_REGEN = "MedkitRegen";
	private static final String TAG_WITHER = "MedkitWither";
	private static final String TAG_CLEANSE = "MedkitCleanse";
	private static final String TAG_EPOCH = "MedkitEpoch";

	private static final String CONTROLLER_NAME = "procedureController";
	private static final String ANIM_NAME = "animation.medical_kit_use";

	/**
	 * Last epoch the controller acted on, held on the item object rather than per stack.
	 */
	private int lastKnownEpoch = -1;

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Off-hand uses are refused before any tag change, so only the main hand starts the kit or
		// bumps the epoch.
		if (hand != InteractionHand.MAIN_HAND)
			return InteractionResultHolder.m_19100_(stack);

		// Clears flags that could remain set, so the whole timeline can run again in this use.
		resetProgressFlags(stack);

		// --- Epoch (used to restart the animation on each use) ---
		CompoundTag tag = stack.m_41784_();
		// E.g. 7 becomes 8; the controller sees 8 differ from its stored 7 and restarts the
		// animation.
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

		// E.g. 200 remaining gives usedTicks 80, the Regeneration step; 34 remaining gives 246,
		// the closing sound.
		int usedTicks = USE_DURATION_TICKS - remainingUseTicks; // 0..280

		// Client-only sounds
		if (level.f_46443_) {

			// Exact equality means each sound plays once, on the single tick whose elapsed count
			// matches, so no flag is needed on this side.
			if (usedTicks == 13)
				playLocal(player, "afak_open");

			if (usedTicks == 83)
				playLocal(player, "afak_bandage");

			if (usedTicks == 170)
				playLocal(player, "afak_syringe_in");

			if (usedTicks == 196)
				playLocal(player, "afak_syringe_out");

			if (usedTicks == 246)
				playLocal(player, "afak_close");

			// The client stops here, so the tag flags and the effects below are touched only on
			// the server.
			return;
		}

		// Server-only logic
		CompoundTag tag = stack.m_41784_();

		// Regeneration
		if (!tag.m_128471_(TAG_REGEN) && usedTicks >= 80) {
			// At the first qualifying tick, usedTicks 80, remaining is 200, so the effect lasts
			// 200 ticks; setting the flag first keeps later ticks from reapplying it.
			tag.m_128379_(TAG_REGEN, true);

			// Regeneration I until the end of use
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19605_,
					remainingUseTicks,
					0,
					false,
					false,
					true));
		}

		// Remove Wither
		if (!tag.m_128471_(TAG_WITHER) && usedTicks >= 100) {
			// Same once-per-use pattern, starting from elapsed tick 100.
			tag.m_128379_(TAG_WITHER, true);
			player.m_21195_(MobEffects.f_19615_);
		}

		// Antidote: remove all harmful effects
		if (!tag.m_128471_(TAG_CLEANSE) && usedTicks >= 240) {
			// The flag is set before the cleanse so the ticks that follow, up to 280, do not
			// repeat it.
			tag.m_128379_(TAG_CLEANSE, true);

			removeAllHarmfulEffects(player);
		}
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Runs only on the server and only for a Player; other entities and the client skip
		// straight to the flag reset.
		if (!level.f_46443_ && entity instanceof Player player) {

			// Full health
			float missing = player.m_21233_() - player.m_21223_();
			// missing is maximum minus current health, e.g. 20 and 7 give 13, so healing by it
			// reaches full health; at full health it is 0.
			player.m_5634_(missing);

			// Absorption III for 45 sec
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19617_,
					900, // 45 seconds
					2, // III
					false,
					false,
					true));

			// Regeneration I for 45 sec
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19605_,
					900, // 45 seconds
					0, // I
					false,
					false,
					true));

			stack.m_41774_(1);
		}

		// Runs for every caller, so progress flags never carry over into the next use.
		resetProgressFlags(stack);
		return stack;
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		super.m_5551_(stack, level, entity, timeLeft);
		// Early release clears the flags so an interrupted use restarts the timeline from its
		// first step; effects already applied stay on the player.
		resetProgressFlags(stack);
	}

	/*
	 * =========================
	 * STATE
	 * =========================
	 */
	private void resetProgressFlags(ItemStack stack) {
		// Returns early when the stack reports no tag or the tag is null, leaving nothing to
		// remove.
		if (!stack.m_41782_())
			return;
		CompoundTag tag = stack.m_41783_();
		if (tag == null)
			return;

		tag.m_128473_(TAG_REGEN);
		tag.m_128473_(TAG_WITHER);
		tag.m_128473_(TAG_CLEANSE);
	}

	/*
	 * =========================
	 * EFFECTS CLEANSE
	 * =========================
	 */
	private void removeAllHarmfulEffects(Player player) {
		// collect first, then remove, so the active effects are not modified while iterating
		List<MobEffect> toRemove = new ArrayList<>();
		// Each active effect's type is tested against HARMFUL, so beneficial and neutral effects
		// stay.
		for (MobEffectInstance effect : player.m_21220_()) {
			MobEffect e = effect.m_19544_();
			if (e.m_19483_() == MobEffectCategory.HARMFUL) {
				toRemove.add(e);
			}
		}

		for (MobEffect e : toRemove) {
			player.m_21195_(e);
		}
	}

	/*
	 * =========================
	 * SOUND (CLIENT ONLY)
	 * =========================
	 */
	private static void playLocal(Player player, String soundId) {
		Minecraft mc = Minecraft.m_91087_();
		// Without a client level there is nowhere to play the sound, so it is skipped.
		if (mc.f_91073_ == null)
			return;

		// Resolves MODID:soundId in the Forge registry; an unregistered id returns before anything
		// is played.
		SoundEvent se = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MODID, soundId));
		if (se == null)
			return;

		// Plays locally at the player's position in the PLAYERS category with volume and pitch 1.
		mc.f_91073_.m_7785_(
				player.m_20185_(),
				player.m_20186_(),
				player.m_20189_(),
				se,
				SoundSource.PLAYERS,
				1.0F,
				1.0F,
				false);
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
			// True only for a positive first reading and a non-null stack whose item is a
			// MedikalkitItem.
			boolean isUsingMedkit =
					mc.f_91074_.m_21212_() > 0
							&& useItem != null
							&& useItem.m_41720_() instanceof MedikalkitItem;

			// Other display contexts, including the left hand, stop the controller before the use
			// is examined.
			if (transformType != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
				return PlayState.STOP;
			}

			if (isUsingMedkit) {

				// --- Epoch Sync ---
				int epoch = useItem.m_41784_().m_128451_(TAG_EPOCH);

				// A changed epoch marks a new use: the controller is reset and the animation
				// queued from its start.
				if (epoch != lastKnownEpoch) {
					lastKnownEpoch = epoch;

					// stop the previous animation and start a new one
					state.getController().forceAnimationReset();
					state.getController().setAnimation(RawAnimation.begin().thenPlay(ANIM_NAME));

					return PlayState.CONTINUE;
				}

				// During the same use, a stopped controller gets the animation set again, so it
				// replays until the use ends.
				if (state.getController().getAnimationState() == AnimationController.State.STOPPED)
					state.getController().setAnimation(RawAnimation.begin().thenPlay(ANIM_NAME));

				return PlayState.CONTINUE;
			}

			// reset when the action is interrupted
			if (state.getController().getAnimationState() != AnimationController.State.STOPPED)
				state.getController().forceAnimationReset();

			// lastKnownEpoch is kept here; the next use still restarts the animation because its
			// bumped epoch differs.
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

		// Fixed text that never reads USE_DURATION_TICKS or the effect values, so it must be
		// edited by hand when those change.
		tooltip.add(Component.m_237113_("Full medical kit for critical situations")
				.m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));

		tooltip.add(Component.m_237119_());

		tooltip.add(Component.m_237113_("\u23f1 Use time: ")
				.m_130940_(ChatFormatting.DARK_GRAY)
				.m_7220_(Component.m_237113_("14 sec").m_130940_(ChatFormatting.WHITE)));

		tooltip.add(Component.m_237119_());

		tooltip.add(Component.m_237113_("Effects:")
				.m_130940_(ChatFormatting.DARK_GRAY));

		tooltip.add(
				Component.m_237113_(" + Full health restoration")
						.m_130940_(ChatFormatting.GREEN));

		tooltip.add(
				Component.m_237113_(" + Absorption III (45 sec)")
						.m_130940_(ChatFormatting.GREEN));

		tooltip.add(
				Component.m_237113_(" + Regeneration I (45 sec)")
						.m_130940_(ChatFormatting.GREEN));

		tooltip.add(
				Component.m_237113_(" + Removes all negative effects")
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
