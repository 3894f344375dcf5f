// Stand-in for Forge's VillagerTradesEvent: posted once per profession at server start; the listings by level 1..5.
package net.minecraftforge.event.village;

import java.util.Map;
import java.util.List;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

public class VillagerTradesEvent extends Event {
	private final Map<Integer, List<VillagerTrades.ItemListing>> trades;
	private final VillagerProfession type;

	public VillagerTradesEvent(Map<Integer, List<VillagerTrades.ItemListing>> trades, VillagerProfession type) {
		this.trades = trades;
		this.type = type;
	}

	public Map<Integer, List<VillagerTrades.ItemListing>> getTrades() {
		return trades;
	}

	public VillagerProfession getType() {
		return type;
	}
}
