// Stand-in for Forge's BasicItemListing: a trade with a fixed price and result.
package net.minecraftforge.common;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

public class BasicItemListing implements VillagerTrades.ItemListing {
	private final ItemStack price, price2, forSale;
	private final int maxTrades, xp;
	private final float priceMult;

	public BasicItemListing(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this.price = price;
		this.price2 = price2;
		this.forSale = forSale;
		this.maxTrades = maxTrades;
		this.xp = xp;
		this.priceMult = priceMult;
	}

	public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this(price, ItemStack.f_41583_, forSale, maxTrades, xp, priceMult);
	}

	@Override
	public MerchantOffer m_5670_(Entity trader, RandomSource random) {
		return new MerchantOffer(price.m_41777_(), price2.m_41777_(), forSale.m_41777_(), 0, maxTrades, xp, priceMult);
	}
}
