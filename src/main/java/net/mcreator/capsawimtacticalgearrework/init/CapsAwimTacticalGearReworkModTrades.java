/*
 * Adds five extra trades to the SUPPLIER villager profession when Forge fires VillagerTradesEvent
 * for it. Each trade is a BasicItemListing appended to the list for one villager level. Three
 * trades go to level 1, one to level 2 and one to level 3. The class is registered on the Forge
 * event bus through its annotation, so no manual registration call is needed.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapsAwimTacticalGearReworkModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == CapsAwimTacticalGearReworkModVillagerProfessions.SUPPLIER.get()) {
			// getTrades() is keyed by villager level, so this trade only unlocks once the villager
			// reaches level 2.
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(2);
			// One CORD block buys the chestplate; the trade can be used 3 times before restocking,
			// gives 10 experience and has a 0.05 price multiplier.
			trades.add(new BasicItemListing(new ItemStack(CapsAwimTacticalGearReworkModBlocks.CORD.get()),
					new ItemStack(CapsAwimTacticalGearReworkModItems.TARKOVEIGHT_CHESTPLATE.get()), 3, 10, 0.05f));
		}
		// Each block checks the profession again on its own, so any one block can be removed or
		// moved without affecting the others.
		if (event.getType() == CapsAwimTacticalGearReworkModVillagerProfessions.SUPPLIER.get()) {
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
			trades.add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
					new ItemStack(CapsAwimTacticalGearReworkModItems.THEAPPERSHOVEL.get()), 10, 5, 0.05f));
		}
		if (event.getType() == CapsAwimTacticalGearReworkModVillagerProfessions.SUPPLIER.get()) {
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
			trades.add(new BasicItemListing(new ItemStack(Items.f_42616_, 8),
					new ItemStack(CapsAwimTacticalGearReworkModItems.TARKOVONE_CHESTPLATE.get()), 10, 7, 0.05f));
		}
		if (event.getType() == CapsAwimTacticalGearReworkModVillagerProfessions.SUPPLIER.get()) {
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
			trades.add(new BasicItemListing(new ItemStack(Items.f_42616_, 8),
					new ItemStack(CapsAwimTacticalGearReworkModItems.TARKOVONE_HELMET.get()), 10, 7, 0.05f));
		}
		if (event.getType() == CapsAwimTacticalGearReworkModVillagerProfessions.SUPPLIER.get()) {
			// At level 3, 25 of Items.f_42616_ buys this helmet, with 10 uses and 5 experience.
			List<VillagerTrades.ItemListing> trades = event.getTrades().get(3);
			trades.add(new BasicItemListing(new ItemStack(Items.f_42616_, 25),
					new ItemStack(CapsAwimTacticalGearReworkModItems.TARKOVTWOONE_HELMET.get()), 10, 5, 0.05f));
		}
	}
}
