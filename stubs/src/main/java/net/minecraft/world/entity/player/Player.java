// Stand-in for Minecraft's Player: name, game mode, food, chat and action-bar messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final FoodData foodData = new FoodData();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	@Override
	public Component m_7755_() { // getName
		return Component.m_237113_(name);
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
