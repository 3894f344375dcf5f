// Stand-in for Forge's ForgeSpawnEggItem: used on a block, spawns its entity type on the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Entity>> type;

	/**
	 * Both colors are ignored here; Forge keeps them for tinting the egg.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Entity>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		// Unlike vanilla eggs, a clicked spawner is not set to this entity.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		Entity entity = type.get().m_20615_(level);
		if (entity == null)
			return InteractionResult.FAIL;
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
		if (level.m_7967_(entity))
			context.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
