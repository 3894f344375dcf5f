// Stand-in for Minecraft's VillagerProfession: a villager job, with the points of interest that are its job site.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String f_35600_, Predicate<Holder<PoiType>> f_219627_, Predicate<Holder<PoiType>> f_219628_, ImmutableSet<Item> f_35603_, ImmutableSet<Block> f_35604_, SoundEvent f_35605_) {
	// name, heldJobSite, acquirableJobSite, requestedItems, secondaryPoi, workSound
	@Override
	public String toString() {
		return f_35600_;
	}
}
