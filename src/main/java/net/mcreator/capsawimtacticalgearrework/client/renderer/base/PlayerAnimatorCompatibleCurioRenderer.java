/*
 * Draws a curio item so that it follows a PlayerAnimator pose when that library is present. render
 * brackets each frame's work with m_85836_/m_85849_ on the PoseStack. If the PlayerAnimator
 * registry class loads and the wearer is a Player, the current animation's arm rotations are read
 * by reflection and applied to the stack, and then the subclass's customRender draws with that
 * stack. Two static maps, shared by every subclass instance, cache the library-presence check and
 * the getPlayerAnimator Method so that these lookups are not repeated each frame.
 */
package net.mcreator.capsawimtacticalgearrework.client.renderer.base;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Subclasses implement only customRender. Curios calls render, which decides whether animation
 * transforms are applied before customRender runs.
 */
public abstract class PlayerAnimatorCompatibleCurioRenderer implements ICurioRenderer {

	// Кеш для избежания рефлексии каждый кадр
	private static final Map<String, Boolean> playerAnimatorAvailableCache = new HashMap<>();
	/**
	 * Only the "getPlayerAnimator" key is ever stored. The getCurrentAnimation, getBone and
	 * rotation-getter lookups are resolved again on every call.
	 */
	private static final Map<String, Method> playerAnimatorMethodsCache = new HashMap<>();

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Paired with m_85849_ at the end of this method, so the rotations pushed by
		// applyBoneTransforms reach customRender but not whatever draws after this curio.
		matrixStack.m_85836_();

		// Проверяем, установлен ли PlayerAnimator
		boolean playerAnimatorLoaded = isPlayerAnimatorInstalled();

		// Entities that are not players, or any entity when the library is absent, go straight to
		// customRender with the stack unchanged.
		if (playerAnimatorLoaded && slotContext.entity() instanceof Player player) {
			// Применяем трансформации от PlayerAnimator
			applyPlayerAnimatorTransforms(player, matrixStack, renderLayerParent);
		}

		// Рендерим предмет с применёнными трансформациями
		customRender(stack, slotContext, matrixStack, renderLayerParent, renderTypeBuffer, light, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);

		matrixStack.m_85849_();
	}

	/**
	 * Проверяет, установлен ли PlayerAnimator
	 */
	protected boolean isPlayerAnimatorInstalled() {
		String cacheKey = "playerAnimatorInstalled";
		// The first call pays for Class.forName and stores the outcome under a fixed key. A
		// missing class is stored as false, so the ClassNotFoundException is not thrown again on
		// later frames.
		if (!playerAnimatorAvailableCache.containsKey(cacheKey)) {
			try {
				Class.forName("dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry");
				playerAnimatorAvailableCache.put(cacheKey, true);
			} catch (ClassNotFoundException e) {
				playerAnimatorAvailableCache.put(cacheKey, false);
			}
		}
		return playerAnimatorAvailableCache.get(cacheKey);
	}

	/**
	 * Применяет трансформации от PlayerAnimator к PoseStack
	 * Итерирует по основным частям тела и применяет их состояние
	 */
	protected <T extends LivingEntity, M extends EntityModel<T>> void applyPlayerAnimatorTransforms(Player player, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent) {
		// Without a HumanoidModel there are no limb parts to position the stack against, so the
		// method returns before any reflection.
		if (!(renderLayerParent.m_7200_() instanceof HumanoidModel<?> humanoidModel)) {
			return;
		}

		try {
			// Получить текущую анимированную позу через рефлексию
			AnimationData animData = getPlayerAnimationData(player);

			if (animData != null) {
				// Применить анимированные трансформации к PoseStack
				applyBoneTransforms(humanoidModel, matrixStack, animData);
			}
		} catch (Exception e) {
			// Any exception from reflection or invocation is printed and swallowed. render then
			// still calls customRender with whatever transforms were applied before the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Получает анимационные данные игрока через PlayerAnimator API
	 */
	private AnimationData getPlayerAnimationData(Player player) throws Exception {
		// This is resolved on every call rather than cached. A ClassNotFoundException here
		// propagates to the catch in applyPlayerAnimatorTransforms.
		Class<?> playerAnimatorAccess = Class.forName("dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess");

		// Получить playerAnimator из кеша или найти метод
		String methodKey = "getPlayerAnimator";
		Method getAnimatorMethod;

		if (playerAnimatorMethodsCache.containsKey(methodKey)) {
			getAnimatorMethod = playerAnimatorMethodsCache.get(methodKey);
		} else {
			// getPlayerAnimator is looked up as a method taking a Player and is invoked below with
			// a null receiver, which works only if it is static.
			getAnimatorMethod = playerAnimatorAccess.getMethod("getPlayerAnimator", Player.class);
			playerAnimatorMethodsCache.put(methodKey, getAnimatorMethod);
		}

		// Вызвать метод получения playerAnimator
		Object playerAnimator = getAnimatorMethod.invoke(null, player);

		// A null animator or a null current animation makes this method return null, and the
		// caller then skips all bone transforms.
		if (playerAnimator != null) {
			// Получить текущую анимацию через метод getCurrentAnimation()
			Method getCurrentAnimationMethod = playerAnimator.getClass().getMethod("getCurrentAnimation");

			Object currentAnimation = getCurrentAnimationMethod.invoke(playerAnimator);

			if (currentAnimation != null) {
				// Извлечь данные анимации через reflection
				AnimationData data = new AnimationData();
				// Only the six arm fields are filled here. Leg, body and head fields keep their
				// default 0, so those branches of applyBoneTransforms do not fire for data built
				// by this method.
				data.rightArmRotX = extractBoneRotation(currentAnimation, "rightArm", "x");
				data.rightArmRotY = extractBoneRotation(currentAnimation, "rightArm", "y");
				data.rightArmRotZ = extractBoneRotation(currentAnimation, "rightArm", "z");
				data.leftArmRotX = extractBoneRotation(currentAnimation, "leftArm", "x");
				data.leftArmRotY = extractBoneRotation(currentAnimation, "leftArm", "y");
				data.leftArmRotZ = extractBoneRotation(currentAnimation, "leftArm", "z");
				return data;
			}
		}

		return null;
	}

	/**
	 * Извлекает угол вращения кости через reflection
	 */
	private float extractBoneRotation(Object animation, String boneName, String axis) throws Exception {
		try {
			Method getBoneMethod = animation.getClass().getMethod("getBone", String.class);

			Object bone = getBoneMethod.invoke(animation, boneName);
			if (bone == null)
				return 0.0f;

			// The getter name is built from the axis letter; for example, "x" becomes
			// "getXRotation" and "z" becomes "getZRotation".
			Method getRotationMethod = bone.getClass().getMethod("get" + axis.toUpperCase() + "Rotation");

			Object rotation = getRotationMethod.invoke(bone);

			// Float and Double results are accepted. Any other type, a missing method or a thrown
			// exception yields 0, which applyBoneTransforms treats the same as no rotation.
			if (rotation instanceof Float)
				return (Float) rotation;
			if (rotation instanceof Double)
				return ((Double) rotation).floatValue();

			return 0.0f;
		} catch (Exception e) {
			return 0.0f;
		}
	}

	/**
	 * Применяет анимированные трансформации к костям модели
	 */
	private void applyBoneTransforms(HumanoidModel<?> model, PoseStack matrixStack, AnimationData animData) {
		// Поверните правую руку
		if (animData.rightArmRotX != 0 || animData.rightArmRotY != 0 || animData.rightArmRotZ != 0) {
			// The transforms stay on matrixStack for customRender; the m_85836_/m_85849_ pair in
			// render() ends them.
			model.f_102811_.m_104299_(matrixStack);

			// Применяем анимированные углы к PoseStack используя Axis API
			matrixStack.m_252880_(0.0F, -0.375F, 0.0F);
			// Rotations are composed in the order X, then Y, then Z on top of the part's own
			// transform. Reordering these calls changes the resulting orientation.
			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.rightArmRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.rightArmRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.rightArmRotZ));
		}

		// Поверните левую руку
		if (animData.leftArmRotX != 0 || animData.leftArmRotY != 0 || animData.leftArmRotZ != 0) {
			// This block runs on the same stack after the right-arm block. When both arms are
			// animated, the left-arm transforms compose on top of the right-arm ones.
			model.f_102812_.m_104299_(matrixStack);

			matrixStack.m_252880_(0.0F, -0.375F, 0.0F);
			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.leftArmRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.leftArmRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.leftArmRotZ));
		}

		// Поверните правую ногу
		if (animData.rightLegRotX != 0 || animData.rightLegRotY != 0 || animData.rightLegRotZ != 0) {
			model.f_102813_.m_104299_(matrixStack);

			// The legs use a larger offset than the arms (-0.75 instead of -0.375) before they
			// rotate.
			matrixStack.m_252880_(0.0F, -0.75F, 0.0F);
			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.rightLegRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.rightLegRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.rightLegRotZ));
		}

		// Поверните левую ногу
		if (animData.leftLegRotX != 0 || animData.leftLegRotY != 0 || animData.leftLegRotZ != 0) {
			model.f_102814_.m_104299_(matrixStack);

			matrixStack.m_252880_(0.0F, -0.75F, 0.0F);
			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.leftLegRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.leftLegRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.leftLegRotZ));
		}

		// Поверните тело
		if (animData.bodyRotX != 0 || animData.bodyRotY != 0 || animData.bodyRotZ != 0) {
			// The body and head apply only the part transform and the rotations, with no extra
			// offset.
			model.f_102810_.m_104299_(matrixStack);

			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.bodyRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.bodyRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.bodyRotZ));
		}

		// Поверните голову
		if (animData.headRotX != 0 || animData.headRotY != 0 || animData.headRotZ != 0) {
			model.f_102808_.m_104299_(matrixStack);

			matrixStack.m_252781_(Axis.f_252529_.m_252977_(animData.headRotX));
			matrixStack.m_252781_(Axis.f_252436_.m_252977_(animData.headRotY));
			matrixStack.m_252781_(Axis.f_252403_.m_252977_(animData.headRotZ));
		}
	}

	/**
	 * Хранит анимационные данные игрока
	 */
	private static class AnimationData {
		/**
		 * A value of 0 on all three axes of a part means no rotation, and applyBoneTransforms
		 * skips that part entirely.
		 */
		float rightArmRotX = 0;
		float rightArmRotY = 0;
		float rightArmRotZ = 0;
		float leftArmRotX = 0;
		float leftArmRotY = 0;
		float leftArmRotZ = 0;
		float rightLegRotX = 0;
		float rightLegRotY = 0;
		float rightLegRotZ = 0;
		float leftLegRotX = 0;
		float leftLegRotY = 0;
		float leftLegRotZ = 0;
		float bodyRotX = 0;
		float bodyRotY = 0;
		float bodyRotZ = 0;
		float headRotX = 0;
		float headRotY = 0;
		float headRotZ = 0;
	}

	/**
	 * Абстрактный метод, который дочерние классы переопределяют для своего
	 * кастомного рендеринга Параметры аналогичны стандартному render() методу из
	 * ICurioRenderer
	 */
	protected abstract <T extends LivingEntity, M extends EntityModel<T>> void customRender(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
