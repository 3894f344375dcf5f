// Stand-in for Curios' CuriosApi: an entity's Curios inventory (players only: their worn Curios slots).
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		// Non-players get an empty result here, whereas Curios returns the inventory of any living
		// entity that has its capability.
		if (!(entity instanceof Player player))
			return LazyOptional.empty();
		return LazyOptional.of(() -> identifier -> {
			List<SlotResult> found = new ArrayList<>();
			player.curios.forEach((slot, stack) -> {
				if (slot.equals(identifier) && !stack.m_41619_())
					found.add(new SlotResult(new SlotContext(slot, player, 0, false, true), stack));
			});
			return found;
		});
	}
}
