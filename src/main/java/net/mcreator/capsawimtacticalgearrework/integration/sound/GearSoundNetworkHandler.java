/*
 * Plays this mod's sound events by short name on clients. On the server, a PlayGearSoundPacket is
 * sent through PACKET_HANDLER, either to every player or to players near a point. Each receiving
 * client decodes the packet and plays the sound at the given position. When called on the client,
 * the sound plays locally with no packet. Names are resolved under the fixed
 * "caps_awim_tactical_gear_rework" namespace and cached in a shared concurrent map; lookups that
 * fail are not cached, so they are retried and logged again on every call.
 */
package net.mcreator.capsawimtacticalgearrework.integration.sound;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.capsawimtacticalgearrework.CapsAwimTacticalGearReworkMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class GearSoundNetworkHandler {

	/**
	 * Keys are only the path part of the sound id; getCachedSound adds the namespace.
	 */
	private static final Map<String, SoundEvent> SOUND_CACHE = new ConcurrentHashMap<>();

	@Nullable
	private static SoundEvent getCachedSound(String soundName) {
		SoundEvent sound = SOUND_CACHE.get(soundName);
		if (sound != null) {
			return sound;
		}

		// Получаем звук из реестра
		ResourceLocation location = new ResourceLocation("caps_awim_tactical_gear_rework", soundName);
		sound = ForgeRegistries.SOUND_EVENTS.getValue(location);

		// Кэшируем только найденные звуки (ConcurrentHashMap не принимает null)
		if (sound != null) {
			SOUND_CACHE.put(soundName, sound);
		}

		// Because misses are not cached, a missing sound logs this warning on every play attempt.
		if (sound == null) {
			CapsAwimTacticalGearReworkMod.LOGGER.warn("Sound not found: {}", location);
		}

		return sound;
	}

	/**
	 * After clearing, the next lookup of each name reads the registry again and fills the cache
	 * anew.
	 */
	public static void clearSoundCache() {
		SOUND_CACHE.clear();
		CapsAwimTacticalGearReworkMod.LOGGER.info("Sound cache cleared");
	}

	// Пакет для воспроизведения звука на клиенте
	public static class PlayGearSoundPacket {
		private final String soundName;
		private final double x, y, z;
		private final float volume;
		private final float pitch;

		public PlayGearSoundPacket(String soundName, double x, double y, double z, float volume, float pitch) {
			this.soundName = soundName;
			this.x = x;
			this.y = y;
			this.z = z;
			this.volume = volume;
			this.pitch = pitch;
		}

		/**
		 * Writes the name, three doubles and then two floats. decode must read them in exactly
		 * this order, or every field after the first mismatch is read wrongly.
		 */
		public static void encode(PlayGearSoundPacket msg, FriendlyByteBuf buffer) {
			buffer.m_130072_(msg.soundName, 50); // Ограничиваем длину строки
			buffer.writeDouble(msg.x);
			buffer.writeDouble(msg.y);
			buffer.writeDouble(msg.z);
			buffer.writeFloat(msg.volume);
			buffer.writeFloat(msg.pitch);
		}

		public static PlayGearSoundPacket decode(FriendlyByteBuf buffer) {
			// Java evaluates arguments from left to right, so the buffer is read in the same order
			// as the constructor's parameters and as encode wrote them.
			return new PlayGearSoundPacket(
					buffer.m_130136_(50), // Ограничиваем длину при чтении
					buffer.readDouble(),
					buffer.readDouble(),
					buffer.readDouble(),
					buffer.readFloat(),
					buffer.readFloat()
			);
		}

		/**
		 * Обрабатывает пакет на стороне клиента.
		 * @param msg Данные пакета
		 * @param ctx Контекст сетевого события
		 */
		public static void handle(PlayGearSoundPacket msg, Supplier<NetworkEvent.Context> ctx) {
			// The work is queued onto the main thread, so the sound lookup and playback do not run
			// on the network thread.
			ctx.get().enqueueWork(() -> {
				// Проверяем, что мы на клиенте
				if (ctx.get().getDirection().getReceptionSide().isServer()) {
					// A packet that arrives on the server side is ignored.
					return;
				}

				Minecraft mc = Minecraft.m_91087_();
				// If either field is null, the packet is dropped without playing a sound.
				if (mc.f_91073_ != null && mc.f_91074_ != null) {
					// Получаем звук из кэша
					SoundEvent sound = getCachedSound(msg.soundName);
					if (sound != null) {
						// Воспроизводим звук (всегда от источника PLAYERS)
						mc.f_91073_.m_7785_(msg.x, msg.y, msg.z, sound, SoundSource.PLAYERS, msg.volume, msg.pitch, false);
					}
				}
			});
			// The packet is marked handled at once, before the queued work has run.
			ctx.get().setPacketHandled(true);
		}
	}

	/**
	 * Broadcasts to every connected player with no distance limit, unlike playSoundForPlayer,
	 * which only reaches players near the point.
	 */
	public static void playSoundForAllPlayers(String soundName, double x, double y, double z, float volume, float pitch) {
		// Checks the logical side of the calling thread. In singleplayer the integrated server
		// also sends packets.
		if (EffectiveSide.get().isServer()) {
			// Отправляем пакет всем игрокам
			CapsAwimTacticalGearReworkMod.PACKET_HANDLER.send(
					PacketDistributor.ALL.noArg(),
					new PlayGearSoundPacket(soundName, x, y, z, volume, pitch)
			);
		} else {
			// Если вызвано напрямую на клиенте - воспроизводим локально
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
				// The nested supplier makes sure this code, including the reference to Minecraft,
				// only runs on the client distribution.
				Minecraft mc = Minecraft.m_91087_();
				if (mc.f_91073_ != null && mc.f_91074_ != null) {
					SoundEvent sound = getCachedSound(soundName);
					if (sound != null) {
						mc.f_91073_.m_6263_(mc.f_91074_, x, y, z, sound, SoundSource.PLAYERS, volume, pitch);
					}
				}
			});
		}
	}

	public static void playSoundForPlayer(Player player, String soundName, double x, double y, double z, float volume, float pitch) {
		// When the player's level reports m_5776_() as true, the sound plays directly on that
		// level; otherwise a packet is sent to players near (x, y, z) in the player's dimension.
		if (player.m_9236_().m_5776_()) {
			// На клиенте воспроизводим напрямую
			SoundEvent sound = getCachedSound(soundName);
			if (sound != null) {
				player.m_9236_().m_6263_(player, x, y, z, sound, SoundSource.PLAYERS, volume, pitch);
			}
		} else {
			// На сервере отправляем игрокам в радиусе
			double maxDistance = 16.0; // 16 блоков
			CapsAwimTacticalGearReworkMod.PACKET_HANDLER.send(
					PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(
							x, y, z, maxDistance, player.m_9236_().m_46472_()
					)),
					new PlayGearSoundPacket(soundName, x, y, z, volume, pitch)
			);
		}
	}
}
