// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final Holder.Reference<SoundEvent> f_12211_ = new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("block.note_block.chime"))); // NOTE_BLOCK_CHIME
}
