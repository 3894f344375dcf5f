// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("entity.generic.explode")); // GENERIC_EXPLODE
	public static final SoundEvent f_11874_ = SoundEvent.m_262824_(new ResourceLocation("entity.firework_rocket.launch")); // FIREWORK_ROCKET_LAUNCH
	public static final SoundEvent f_11932_ = SoundEvent.m_262824_(new ResourceLocation("entity.firework_rocket.blast")); // FIREWORK_ROCKET_BLAST
	public static final SoundEvent f_11871_ = SoundEvent.m_262824_(new ResourceLocation("entity.experience_orb.pickup")); // EXPERIENCE_ORB_PICKUP
	public static final SoundEvent f_12524_ = SoundEvent.m_262824_(new ResourceLocation("block.tripwire.attach")); // the arming of a mine
	public static final SoundEvent f_12406_ = SoundEvent.m_262824_(new ResourceLocation("block.gravel.place")); // the burying of a mine
	public static final Holder.Reference<SoundEvent> f_12211_ = new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("block.note_block.chime"))); // NOTE_BLOCK_CHIME

	public static final SoundEvent f_11675_ = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_generic")); // ARMOR_EQUIP_GENERIC
	public static final SoundEvent f_12088_ = SoundEvent.m_262824_(new ResourceLocation("block.lever.click")); // LEVER_CLICK
}
