// Stand-in for Minecraft's DamageTypes: the keys of the vanilla damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only some of the game's damage type keys are listed here. Keys such as generic, generic_kill,
 * out_of_world and lightning_bolt are absent. In the game, DamageTypes is an interface, not a
 * class.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268515_ = key("magic");
	public static final ResourceKey<DamageType> f_268530_ = key("indirect_magic");
	public static final ResourceKey<DamageType> f_268493_ = key("wither");
	public static final ResourceKey<DamageType> f_268441_ = key("starve");
	public static final ResourceKey<DamageType> f_268722_ = key("drown");
	public static final ResourceKey<DamageType> f_268671_ = key("fall");
	public static final ResourceKey<DamageType> f_268576_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268631_ = key("on_fire");
	public static final ResourceKey<DamageType> f_268468_ = key("lava");
	public static final ResourceKey<DamageType> f_268546_ = key("hot_floor");
	public static final ResourceKey<DamageType> f_268434_ = key("in_wall");
	public static final ResourceKey<DamageType> f_268585_ = key("cramming");
	public static final ResourceKey<DamageType> f_268469_ = key("cactus");
	public static final ResourceKey<DamageType> f_268444_ = key("sweet_berry_bush");
	public static final ResourceKey<DamageType> f_268612_ = key("freeze");
	public static final ResourceKey<DamageType> f_268613_ = key("dry_out");
	public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
	public static final ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
	public static final ResourceKey<DamageType> f_268464_ = key("player_attack");
	public static final ResourceKey<DamageType> f_268739_ = key("arrow");
	public static final ResourceKey<DamageType> f_268714_ = key("trident");
	public static final ResourceKey<DamageType> f_268534_ = key("mob_projectile");
	public static final ResourceKey<DamageType> f_268684_ = key("fireworks");
	public static final ResourceKey<DamageType> f_268556_ = key("fireball");
	public static final ResourceKey<DamageType> f_268641_ = key("wither_skull");
	public static final ResourceKey<DamageType> f_268428_ = key("thrown");
	public static final ResourceKey<DamageType> f_268425_ = key("thorns");
	public static final ResourceKey<DamageType> f_268656_ = key("sting");
	public static final ResourceKey<DamageType> f_268679_ = key("sonic_boom");
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");

	private static ResourceKey<DamageType> key(String id) {
		return new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation(id));
	}
}
