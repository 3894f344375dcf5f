package net.mcreator.capsawimtacticalgearrework.block;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModBlockEntities;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCustomizationMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.example.Example;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BlockEntitiesTest {
	@Test
	void boundBlocksGetTheirBlockEntityAndTheTableKeepsItsArmour() {
		Example game = Example.start();
		try {
			Level level = game.player().m_9236_();
			BlockPos pos = new BlockPos(1, 64, 1);
			for (RegistryObject<?> type : CapsAwimTacticalGearReworkModBlockEntities.REGISTRY.getEntries()) {
				assertEquals("[feedback] Changed the block at 1, 64, 1", game.run("/setblock 1 64 1 " + type.getId()).get(0));
				assertSame(type.get(), level.m_7702_(pos).m_58903_(), type.getId().toString());
			}
			game.run("/setblock 1 64 1 caps_awim_tactical_gear_rework:sustomizationtable");
			game.run("click 1 64 1");
			ArmorCustomizationMenu menu = (ArmorCustomizationMenu) game.player().f_36096_;
			menu.getArmorHandler().setStackInSlot(0, new ItemStack(Items.f_42416_, 1));
			game.run("close");
			BlockEntity table = level.m_7702_(pos);
			assertEquals("minecraft:iron_ingot", table.m_187482_().m_128469_("ArmorItem").m_128461_("id"));
			game.run("click 1 64 1");
			assertEquals("[slot] 0: 1 iron_ingot", game.run("screen").get(1));
		} finally {
			game.stop();
		}
	}
}
