// Stand-in for Minecraft's EntityType: an entity kind with its factory, category, size and registry id.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6f, 1.8f)));
	public static final EntityType<Zombie> f_20501_ = vanilla("zombie", new EntityType<>(Zombie::new, MobCategory.MONSTER, new EntityDimensions(0.6f, 1.95f))); // ZOMBIE
	public static final EntityType<net.minecraft.world.entity.npc.Villager> f_20492_ = vanilla("villager", new EntityType<>(net.minecraft.world.entity.npc.Villager::new, MobCategory.MISC, new EntityDimensions(0.6f, 1.95f))); // VILLAGER
	public static final EntityType<net.minecraft.world.entity.monster.EnderMan> f_20566_ = vanilla("enderman", new EntityType<>(net.minecraft.world.entity.monster.EnderMan::new, MobCategory.MONSTER, new EntityDimensions(0.6f, 2.9f))); // ENDERMAN
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", new EntityType<>(ItemEntity::new, MobCategory.MISC, new EntityDimensions(0.25f, 0.25f))); // ITEM

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level); // create
	}

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
	}

	static {
		DefaultAttributes.put(f_20501_, Zombie.m_34328_().m_22265_());
		// The villager's follow range stays at the mob default here; the game's villagers get 48.
		DefaultAttributes.put(f_20492_, Mob.m_21552_().m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.5).m_22265_());
		DefaultAttributes.put(f_20566_, net.minecraft.world.entity.monster.EnderMan.createAttributes().m_22265_());
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityType<T> type) {
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	public EntityDimensions dimensions() {
		return dimensions;
	}

	public MobCategory m_20674_() { // getCategory
		return category;
	}

	public T m_20615_(Level level) { // create
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public ResourceLocation id() {
		return ForgeRegistries.ENTITY_TYPES.getKey(this);
	}

	public String m_20675_() { // getDescriptionId
		ResourceLocation id = id();
		// An unregistered type gives entity.unregistered here; the game's helper gives
		// entity.unregistered_sadface.
		return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
	}

	@Override
	public String toString() {
		return String.valueOf(id());
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = new EntityDimensions(0.6f, 1.8f);

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { // of
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) { // sized
			dimensions = new EntityDimensions(width, height);
			return this;
		}

		/**
		 * These four setters ignore their arguments here; in Forge they set the client factory,
		 * velocity updates, tracking range and update interval of the built type.
		 */
		public Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType<T> m_20712_(String id) { // build
			return new EntityType<>(factory, category, dimensions);
		}
	}
}
