package net.mcreator.capsawimtacticalgearrework.integration.sound;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.capsawimtacticalgearrework.config.ArmorWeightConfig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GearSoundSystem {

	// Данные для каждого игрока
	private static final Map<UUID, PlayerSoundData> playerData = new ConcurrentHashMap<>();

	// Класс для хранения данных игрока
	private static class PlayerSoundData {
		int lastStepTick = 0;
		double lastX = 0;
		double lastZ = 0;
		boolean wasInAir = false;
		boolean hasModArmor = false;
		/**
		 * Alternates between 0 and 1 to switch step pitch.
		 */
		int stepSide = 0;
		/**
		 * Counted in player ticks and shared by the jump, landing and step sounds, so one sound
		 * blocks the others until it reaches 0.
		 */
		int armorSoundCooldown = 0; // Перезарядка звуков использования брони

		void updatePosition(double x, double z) {
			this.lastX = x;
			this.lastZ = z;
		}
	}

	// ====================================================================================
	// ПРЫЖКИ - основные звуки использования брони
	// ====================================================================================

	@SubscribeEvent
	public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
		// Только для игроков
		if (!(event.getEntity() instanceof Player player)) {
			return;
		}

		// Проверяем, включены ли звуки
		if (!ArmorWeightConfig.areArmorSoundsEnabled()) {
			return;
		}

		// Только на клиенте
		if (!player.m_9236_().m_5776_()) {
			// Client side only. Because of this, server-side calls to hasPlayerModArmor see no
			// data.
			return;
		}

		// Проверяем, что игрок не спит
		if (player.m_5803_()) {
			return;
		}

		// Получаем данные игрока
		PlayerSoundData data = getOrCreateData(player);
		// hasModArmor is refreshed only every 20 ticks. It stays false for up to 19 ticks after
		// data is created or armor is put on.
		if (!data.hasModArmor) {
			return;
		}

		// Проверяем cooldown
		if (data.armorSoundCooldown <= 0) {
			// Базовые параметры для прыжка
			float volume = 0.5f * ArmorWeightConfig.getSoundVolumeMultiplier();
			float pitch = 0.9f;

			// Воспроизводим через GearSoundNetworkHandler
			playSound(player, "gear_jump_up", volume, pitch);

			// Устанавливаем cooldown (10 тиков = 0.5 секунды)
			data.armorSoundCooldown = 10;
		}

		// Помечаем, что был в воздухе
		data.wasInAir = true;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Проверяем что player не null, не удалён и имеет мир
		if (event.player == null || event.player.m_213877_() || event.player.m_9236_() == null) {
			return;
		}

		// Только END фаза и только на клиенте
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		if (!event.player.m_9236_().m_5776_()) {
			return;
		}

		// Проверяем, включены ли звуки
		if (!ArmorWeightConfig.areArmorSoundsEnabled()) {
			return;
		}

		Player player = event.player;
		PlayerSoundData data = getOrCreateData(player);

		// Проверяем броню каждые 20 тиков
		if (player.f_19797_ % 20 == 0) {
			if (ArmorWeightConfig.onlyModArmorSounds()) {
				data.hasModArmor = checkModArmor(player);
			} else {
				data.hasModArmor = checkAnyArmor(player);
			}
		}

		// Without armor the cooldown is not counted down. It stays frozen until armor is detected
		// again.
		if (!data.hasModArmor) {
			return;
		}

		// Обновляем перезарядку звуков
		if (data.armorSoundCooldown > 0) {
			data.armorSoundCooldown--;
		}

		// ====================================================================================
		// ПРИЗЕМЛЕНИЕ - обрабатывается в handleLanding
		// ====================================================================================
		handleLanding(player, data);

		// ====================================================================================
		// ПОХОДКА - обрабатывается в handleSteps, в конце вызывается playSound
		// ====================================================================================
		handleSteps(player, data);
	}

	// ====================================================================================
	// ОБРАБОТКА ПРИЗЕМЛЕНИЙ
	// ====================================================================================

	private static void handleLanding(Player player, PlayerSoundData data) {
		// wasInAir is reset from this every tick. Walking off an edge counts as airborne and plays
		// a landing sound.
		boolean currentlyOnGround = player.m_20096_();

		// Игрок приземлился (был в воздухе и теперь на земле)
		if (data.wasInAir && currentlyOnGround && data.armorSoundCooldown <= 0) {
			// Базовые параметры для приземления
			float volume = 0.4f * ArmorWeightConfig.getSoundVolumeMultiplier();
			float pitch = 0.8f;

			// Воспроизводим через GearSoundNetworkHandler
			playSound(player, "gear_jump_land", volume, pitch);

			// Устанавливаем cooldown
			data.armorSoundCooldown = 10;
		}

		// Обновляем состояние
		data.wasInAir = !currentlyOnGround;
	}

	// ====================================================================================
	// ОБРАБОТКА ШАГОВ
	// ====================================================================================

	private static void handleSteps(Player player, PlayerSoundData data) {
		// Не воспроизводим шаги во сне, верхом или в полёте на элитрах
		if (player.m_5803_() ||
				player.m_20159_() ||
				player.m_21209_()) {
			// Returns before the position is updated. After sleeping, riding or gliding, the first
			// delta spans the whole gap.
			return;
		}

		// Проверяем горизонтальное движение с прошлого тика
		double currentX = player.m_20185_();
		double currentZ = player.m_20189_();
		double dx = currentX - data.lastX;
		double dz = currentZ - data.lastZ;
		// Squared distance. A threshold of 0.0005 means about 0.022 blocks of horizontal movement
		// per tick.
		double distanceSq = dx * dx + dz * dz;

		// Минимальный порог движения
		double movementThreshold = 0.0005;

		// Всегда обновляем последнюю позицию
		data.updatePosition(currentX, currentZ);

		// Не воспроизводим шаги если не на земле или не двигаемся
		if (!player.m_20096_() || distanceSq < movementThreshold) {
			return;
		}

		// Проверяем скорость (но не слишком строго)
		double velocity = player.m_20184_().m_82556_();
		if (velocity < 0.0001) {
			return;
		}

		// Проверяем интервал между шагами
		int currentTick = player.f_19797_;
		boolean isSprinting = player.m_20142_();
		boolean isSneaking = player.m_6047_();

		int stepInterval = getStepInterval(isSprinting, isSneaking);

		// Strictly greater, so walking (8) steps every 9 ticks, sprinting (5) every 6 and sneaking
		// (12) every 13. The cooldown of 3 is shorter than every interval.
		if ((currentTick - data.lastStepTick > stepInterval || currentTick < data.lastStepTick) && data.armorSoundCooldown <= 0) {
			// Определяем тип звука
			String stepSound = getStepSound(isSprinting, isSneaking);

			// Настройка громкости
			float baseVolume = getStepVolume(isSprinting, isSneaking);
			float volume = baseVolume * ArmorWeightConfig.getSoundVolumeMultiplier();

			float pitch = (data.stepSide == 0) ? 1.05f : 0.95f;

			// Воспроизводим через GearSoundNetworkHandler
			playSound(player, stepSound, volume, pitch);

			data.stepSide = (data.stepSide == 0) ? 1 : 0;
			data.lastStepTick = currentTick;
			data.armorSoundCooldown = 3;
		}
	}

	// ====================================================================================
	// ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ ДЛЯ ЗВУКОВ ШАГОВ
	// ====================================================================================

	private static String getStepSound(boolean isSprinting, boolean isSneaking) {
		// Sneaking is checked first, so sneaking while sprinting uses the quiet sound. The same
		// order applies in getStepVolume and getStepInterval.
		if (isSneaking) {
			return "gear_step_quiet";
		} else if (isSprinting) {
			return "gear_step_loud";
		} else {
			return "gear_step_normal";
		}
	}

	private static float getStepVolume(boolean isSprinting, boolean isSneaking) {
		if (isSneaking) {
			return 0.2f;
		} else if (isSprinting) {
			return 0.33f;
		} else {
			return 0.25f;
		}
	}

	private static int getStepInterval(boolean isSprinting, boolean isSneaking) {
		if (isSneaking) {
			return 12;
		} else if (isSprinting) {
			return 5;
		} else {
			return 8;
		}
	}

	// ====================================================================================
	// МЕТОД ВОСПРОИЗВЕДЕНИЯ ЗВУКА - ЧЕРЕЗ GearSoundNetworkHandler
	// ====================================================================================

	private static void playSound(Player player, String soundName, float volume, float pitch) {
		// Ограничиваем громкость максимумом 1.0
		volume = Math.min(volume, 1.0f);

		// На клиенте звук играется локально, на сервере рассылается игрокам рядом
		GearSoundNetworkHandler.playSoundForPlayer(player, soundName,
				player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), volume, pitch);
	}

	// ====================================================================================
	// ПРОВЕРКА БРОНИ
	// ====================================================================================

	private static boolean checkModArmor(Player player) {
		for (ItemStack armor : player.m_6168_()) {
			if (!armor.m_41619_() && ArmorWeightConfig.isModArmor(armor)) {
				return true;
			}
		}
		return false;
	}

	private static boolean checkAnyArmor(Player player) {
		for (ItemStack armor : player.m_6168_()) {
			if (!armor.m_41619_()) {
				return true;
			}
		}
		return false;
	}

	private static PlayerSoundData getOrCreateData(Player player) {
		return playerData.computeIfAbsent(player.m_20148_(), k -> new PlayerSoundData());
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;

		// Очистка данных каждые 5 секунд
		if (event.getServer().m_129921_() % 100 == 0) {
			playerData.entrySet().removeIf(entry ->
					event.getServer().m_6846_().m_11259_(entry.getKey()) == null
			);
		}
	}

	// ====================================================================================
	// ДОПОЛНИТЕЛЬНЫЕ МЕТОДЫ ДЛЯ ВНЕШНЕГО ИСПОЛЬЗОВАНИЯ
	// ====================================================================================

	/**
	 * Публичный метод для воспроизведения кастомных звуков
	 */
	public static void playCustomSound(Player player, String soundName, float volume, float pitch) {
		// Server only, so the sound always goes out as a nearby packet. It skips the armor and
		// cooldown checks.
		if (player.m_9236_().m_5776_()) {
			return;
		}
		if (!ArmorWeightConfig.areArmorSoundsEnabled()) {
			return;
		}

		float finalVolume = volume * ArmorWeightConfig.getSoundVolumeMultiplier();
		playSound(player, soundName, finalVolume, pitch);
	}

	/**
	 * Проверяет, есть ли на игроке модовая броня (для внешнего использования)
	 */
	public static boolean hasPlayerModArmor(Player player) {
		// Returns false for players with no data on this side. It reflects only the last 20-tick
		// armor check.
		PlayerSoundData data = playerData.get(player.m_20148_());
		return data != null && data.hasModArmor;
	}
}
