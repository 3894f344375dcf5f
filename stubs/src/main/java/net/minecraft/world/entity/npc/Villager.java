// Stand-in for Minecraft's Villager: a villager with a profession and level (VillagerData); one without a profession
// takes the profession whose job site block stands near it, and its offers come from the server's trade table.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Villager extends net.minecraft.world.entity.PathfinderMob {
	/** How far (in blocks, each way) a villager without a profession looks for a job site. */
	public static final int JOB_SITE_RANGE = 8;
	public VillagerProfession profession; // null: none
	public int level = 1;

	public Villager(net.minecraft.world.entity.EntityType<? extends Villager> type, net.minecraft.world.level.Level level) {
		super(type, level);
	}

	@Override
	protected void m_6140_() { // serverAiStep
		super.m_6140_();
		if (profession == null && !m_21525_())
			profession = jobSiteNearby();
	}

	/** The profession one of whose job site blocks (its point of interest) stands within the range. */
	private VillagerProfession jobSiteNearby() {
		BlockPos at = m_20183_();
		for (int dx = -JOB_SITE_RANGE; dx <= JOB_SITE_RANGE; dx++)
			for (int dy = -JOB_SITE_RANGE; dy <= JOB_SITE_RANGE; dy++)
				for (int dz = -JOB_SITE_RANGE; dz <= JOB_SITE_RANGE; dz++) {
					BlockState state = m_9236_().m_8055_(at.m_7918_(dx, dy, dz));
					for (PoiType poi : ForgeRegistries.POI_TYPES.getValues())
						if (poi.m_148692_(state)) {
							Holder<PoiType> holder = new Holder.Reference<>(ResourceKey.m_135785_(ForgeRegistries.POI_TYPES.getRegistryKey(), ForgeRegistries.POI_TYPES.getKey(poi)), poi);
							for (VillagerProfession p : ForgeRegistries.VILLAGER_PROFESSIONS.getValues())
								if (p.f_219628_().test(holder))
									return p;
						}
				}
		return null;
	}

	public String professionId() {
		return profession == null ? "minecraft:none" : ForgeRegistries.VILLAGER_PROFESSIONS.getKey(profession).toString();
	}

	/** The offers of levels 1 up to the villager's level, from the server's trade table; none without a profession. */
	public List<MerchantOffer> offers() {
		List<MerchantOffer> offers = new ArrayList<>();
		if (profession != null)
			for (int l = 1; l <= level; l++)
				for (VillagerTrades.ItemListing listing : m_9236_().getServer().trades.get(profession).getOrDefault(l, List.of()))
					offers.add(listing.m_5670_(this, m_217043_()));
		return offers;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		CompoundTag data = new CompoundTag();
		data.m_128359_("profession", professionId());
		data.m_128405_("level", level);
		tag.m_128365_("VillagerData", data);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (!tag.m_128441_("VillagerData"))
			return;
		CompoundTag data = tag.m_128469_("VillagerData");
		profession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(data.m_128461_("profession")));
		if (data.m_128441_("level"))
			level = Math.max(1, data.m_128451_("level"));
	}
}
