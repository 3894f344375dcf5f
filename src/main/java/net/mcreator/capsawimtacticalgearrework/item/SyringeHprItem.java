/*
 * Implements a syringe that is used from the main hand for a fixed number of ticks. It plays two
 * server-side sounds at set points during the use, then on completion grants regeneration, lowers
 * the food level and is consumed. Starting a use clears two sound flags in the stack's tag and
 * increments an epoch counter there; the tick handler sets each flag the first time its threshold
 * is reached, and finishing or releasing clears the flags again. On the client, the GeckoLib
 * controller compares the stack's epoch with the last one it saw and restarts the animation when
 * they differ, so every new use replays from the start. The static display context written by
 * getTransformType limits that animation to the first-person right hand.
 */
package net.mcreator.capsawimtacticalgearrework.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.item.renderer.SyringeHprItemRenderer;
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
import net.minecraft.world.food.FoodData;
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

public class SyringeHprItem extends Item implements GeoItem {

    /**
     * Namespace used by playServer to build sound ids; if it does not match the namespace the
     * sounds are registered under, every lookup fails and the item stays silent.
     */
    private static final String MODID = "caps_awim_tactical_gear_rework";

    /**
     * Created once per item instance and handed to GeckoLib through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    public String animationprocedure = "empty";
    /**
     * Static, so one value is shared by every instance; it holds the last context passed to
     * getTransformType, and while it is null or anything but FIRST_PERSON_RIGHT_HAND the
     * controller stops.
     */
    public static ItemDisplayContext transformType;

    // 40 ticks == 2 sec
    public static final int USE_DURATION_TICKS = 40;

    /**
     * Integer counter in the stack tag, increased by one at each use start; the controller
     * compares it with lastKnownEpoch to detect a new cycle.
     */
    private static final String TAG_EPOCH = "SyringeEpoch";
    /**
     * Boolean tag flags that mark the in and out sounds as already played in the current cycle, so
     * each plays at most once per use.
     */
    private static final String TAG_SOUND_IN = "SyringeSoundIn";
    private static final String TAG_SOUND_OUT = "SyringeSoundOut";

    private static final String CONTROLLER_NAME = "procedureController";
    private static final String ANIM_NAME = "animation.syringe_use";

    /**
     * Client-side memory of the last epoch the controller acted on; -1 means none, and it is set
     * back to -1 when use ends so the next use always restarts the animation.
     */
    private int lastKnownEpoch = -1;

    public SyringeHprItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new IClientItemExtensions() {
            // Built once together with the extension object and returned on every call rather than
            // recreated per frame.
            private final BlockEntityWithoutLevelRenderer renderer = new SyringeHprItemRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }

            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm,
                                                   ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
                // Смещение и поворот предмета в руке, зеркально для левой руки
                boolean rightArm = arm == HumanoidArm.RIGHT;

                // Only the X offset and the two rotation angles change sign with the arm, so the
                // left-hand pose mirrors the right: 0.56 becomes -0.56, -10 becomes 10 and 2
                // becomes -2, while Y and Z stay at -0.52 and -0.72.
                poseStack.m_252880_(rightArm ? 0.56F : -0.56F, -0.52F, -0.72F);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(rightArm ? -10.0F : 10.0F));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(rightArm ? 2.0F : -2.0F));

                // Returning true makes the pose set here replace the default hand transform.
                return true;
            }
        });
    }

    /**
     * Despite its name this is a setter: it overwrites the static context shared by all instances,
     * and the controller reads it on its next evaluation.
     */
    public void getTransformType(ItemDisplayContext type) {
        transformType = type;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // анимация должна быть только в main-hand
        if (hand != InteractionHand.MAIN_HAND) {
            // The off hand returns straight away, so the flags are not cleared, the epoch is not
            // bumped and no use begins.
            return InteractionResultHolder.m_19100_(stack);
        }

        // сброс флагов для “нового” use-cycle (без звука)
        resetRuntimeFlags(stack);

        // новая эпоха на каждый старт использования — по ней клиент перезапускает анимацию
        CompoundTag tag = stack.m_41784_();
        // There is no side check here, so the counter is bumped on whichever side runs this; for
        // example, an epoch of 4 becomes 5, which differs from the 4 the controller last saw and
        // forces a restart.
        tag.m_128405_(TAG_EPOCH, tag.m_128451_(TAG_EPOCH) + 1);

        // Flags are cleared and the epoch bumped before this call, so the first use tick already
        // sees a fresh cycle.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Also the base from which the tick handler derives elapsed ticks; the tooltip hard-codes
        // "2 sec", so changing this value means updating that text as well.
        return USE_DURATION_TICKS;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // Анимацию ведёт Geckolib-контроллер, ванильная не нужна.
        return UseAnim.NONE;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
        super.m_5929_(level, entity, stack, remainingUseTicks);

        // Non-player users get no sounds.
        if (!(entity instanceof Player player)) return;

        // сервер проигрывает звуки с задержкой, каждый один раз за use-cycle
        if (!level.f_46443_) {
            // Elapsed ticks in this cycle: with 30 ticks remaining, used is 40 - 30 = 10, which is
            // exactly the first sound's threshold.
            int used = USE_DURATION_TICKS - remainingUseTicks;
            CompoundTag tag = stack.m_41784_();

            // Checking the flag before the threshold keeps the sound to one play even though used
            // stays at or above 10 on every later tick; using >= rather than == means a missed
            // exact tick still triggers it.
            if (!tag.m_128471_(TAG_SOUND_IN) && used >= 10) { // 0.5s
                tag.m_128379_(TAG_SOUND_IN, true);
                playServer(level, player, "afak_syringe_in");
            }

            // Plays at used 20, ten ticks after the first; if both thresholds are first seen on
            // the same tick, both sounds play on that tick.
            if (!tag.m_128471_(TAG_SOUND_OUT) && used >= 20) { // 1.0s
                tag.m_128379_(TAG_SOUND_OUT, true);
                playServer(level, player, "afak_syringe_out");
            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The effect, the food change and consumption happen only on the server, and only for
        // players.
        if (!level.f_46443_ && entity instanceof Player player) {

            // Regeneration I (0) на 1 мин 30 сек (1800 тиков)
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19605_,
                    1800,
                    0,
                    false,
                    false,
                    true
            ));

            // Hunger -3: снимаем очки голода вручную, не ниже нуля
            FoodData food = player.m_36324_();
            // The food level is lowered by 3 and clamped at zero: 20 becomes 17, and 2 becomes
            // max(0, -1) = 0.
            int newLevel = Math.max(0, food.m_38702_() - 3);
            food.m_38705_(newLevel);
            // saturation не трогаем

            // предмет расходуется
            stack.m_41774_(1);
        }

        // сбрасываем флаги звуков после использования
        resetRuntimeFlags(stack);

        return stack;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Releasing before the 40 ticks end skips the effect entirely; only the sound flags are
        // cleared.
        super.m_5551_(stack, level, entity, timeLeft);
        // если игрок отпустил ПКМ — сбрасываем “залипшие” флаги (без звуков)
        resetRuntimeFlags(stack);
    }

    /**
     * Returns early when the stack has no tag, so a tag is never created just to remove keys; only
     * the two sound keys are dropped and the epoch is kept so the controller can still detect the
     * next cycle.
     */
    private void resetRuntimeFlags(ItemStack stack) {
        if (!stack.m_41782_()) return;
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return;

        tag.m_128473_(TAG_SOUND_IN);
        tag.m_128473_(TAG_SOUND_OUT);
        // Эпоху не трогаем, она увеличивается на каждый use-start.
    }

    private static void playServer(Level level, Player player, String soundId) {
        SoundEvent se = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MODID, soundId));
        // An unregistered id yields null and the method returns without playing anything.
        if (se == null) return;

        // Plays at the player's position in the PLAYERS category, with volume and pitch both 1.0.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), se, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The transition length is 0, so a restart snaps straight to the first frame; the lambda
        // reads the client's Minecraft instance, so it runs only on the client.
        data.add(new AnimationController<>(this, CONTROLLER_NAME, 0, state -> {
            // 1) только first-person в правой руке
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return PlayState.STOP;

            // Third-person views, the left hand and a null context all stop the animation here.
            if (transformType != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
                return PlayState.STOP;
            }

            // 2) только когда игрок реально “использует” шприц
            ItemStack using = mc.f_91074_.m_21211_();
            // All three conditions must hold: use ticks above zero, a non-empty stack, and an item
            // of this class (any instance, not only this one).
            boolean isUsingSyringe = mc.f_91074_.m_21212_() > 0
                    && !using.m_41619_()
                    && using.m_41720_() instanceof SyringeHprItem;

            if (isUsingSyringe) {
                int epoch = using.m_41784_().m_128451_(TAG_EPOCH);

                // принудительно перезапускаем при новом use-cycle
                if (epoch != lastKnownEpoch) {
                    lastKnownEpoch = epoch;
                    state.getController().forceAnimationReset();
                    state.getController().setAnimation(RawAnimation.begin().thenPlay(ANIM_NAME));
                    return PlayState.CONTINUE;
                }
                return PlayState.CONTINUE;
            }

            // 3) вышли из use — сброс контроллера
            if (state.getController().getAnimationState() != AnimationController.State.STOPPED) {
                state.getController().forceAnimationReset();
            }

            lastKnownEpoch = -1;
            return PlayState.STOP;
        }));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // The values are hard-coded and must be kept in step with the code: 40 ticks is 2 sec,
        // 1800 ticks is 1 min 30 sec, and the food drop is 3.
        tooltip.add(Component.m_237113_("Combat stimulant for prolonged recovery")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));

        // Blank lines separate the description, the use-time block and the effects block.
        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237113_("⏱ Use time: ")
                .m_130940_(ChatFormatting.DARK_GRAY)
                .m_7220_(Component.m_237113_("2 sec").m_130940_(ChatFormatting.WHITE)));

        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237113_("Effects:").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_(" + Regeneration I (1 min 30 sec)").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237113_(" - Hunger -3").m_130940_(ChatFormatting.RED));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache created when the item was constructed.
        return this.cache;
    }
}
