// Stand-in for Minecraft's Player: name, game mode, food, chat and action-bar messages.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	static {
		DefaultAttributes.put(EntityType.PLAYER, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
	}

	private final GameProfile profile;
	private final FoodData foodData = new FoodData();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
		this.uuid = profile.getId();
	}

	@Override
	public Component m_7755_() { // getName
		return Component.m_237113_(profile.getName());
	}

	public GameProfile m_36316_() { // getGameProfile
		return profile;
	}

	/** A left click on an entity: the attack damage attribute as player damage. */
	public void m_5706_(Entity target) { // attack
		target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
	}

	public FoodData m_36324_() { // getFoodData
		return foodData;
	}

	public abstract boolean m_7500_(); // isCreative

	public abstract boolean m_5833_(); // isSpectator

	/** Messages reaching this player; only the server's player shows them. */
	public void m_213846_(Component message) { // sendSystemMessage
	}

	public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
	}

	/** Plays a sound for others nearby; the player itself does not hear it. */
	public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
	}
}
