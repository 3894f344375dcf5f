/*
 * Builds the block entity types for the mod's blocks and queues them in one deferred registry
 * under the namespace caps_awim_tactical_gear_rework. Each public field holds a RegistryObject
 * whose supplier runs only when the registry fires. It passes a constructor reference and the
 * matching block from CapsAwimTacticalGearReworkModBlocks to BlockEntityType.Builder.m_155273_,
 * then calls m_58966_(null). Because the supplier reads the block through get(), the block
 * registry must have run before this one. AMMOCRATE goes through the private register helper,
 * which runs the same builder chain; the other entries are written inline.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.block.entity.AmmocrateBlockEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.AntitankTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Blood1TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Blood2TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Blood3TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Blood4TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.ChairTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.CordTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.CorpseTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris1TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris2TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris3TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.Corpseosiris4TileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.IVTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitcloseTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitopenTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.MedicalkitusedTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.MilitarybedTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.MilitaryboxTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.SustomizationtableTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.TableTileEntity;
import net.mcreator.capsawimtacticalgearrework.block.entity.WeaponstandTileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds 22 block entity types, one per listed block. Blocks absent from this list, such as
 * CONCRETEBARRICADE or CORPSEOSIRIS_1OP, have no type registered here.
 */
public class CapsAwimTacticalGearReworkModBlockEntities {
	/**
	 * Must stay above every entry, because static fields initialise in textual order and each
	 * entry calls REGISTRY.register. If this line moved down, REGISTRY would still be null at
	 * those calls. Entries are only queued here; the types are built once this DeferredRegister,
	 * attached to an event bus, handles the block entity registry event.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "caps_awim_tactical_gear_rework");
	/**
	 * Traced for one entry: the id becomes caps_awim_tactical_gear_rework:antitank. When the
	 * supplier runs, AntitankTileEntity::new and the ANTITANK block go to m_155273_, so this type
	 * is tied to that one block. The generic parameter keeps ANTITANK.get() typed as
	 * BlockEntityType<AntitankTileEntity>.
	 */
	public static final RegistryObject<BlockEntityType<AntitankTileEntity>> ANTITANK = REGISTRY.register("antitank",
			() -> BlockEntityType.Builder.m_155273_(AntitankTileEntity::new, CapsAwimTacticalGearReworkModBlocks.ANTITANK.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CordTileEntity>> CORD = REGISTRY.register("cord",
			() -> BlockEntityType.Builder.m_155273_(CordTileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORD.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TableTileEntity>> TABLE = REGISTRY.register("table",
			() -> BlockEntityType.Builder.m_155273_(TableTileEntity::new, CapsAwimTacticalGearReworkModBlocks.TABLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ChairTileEntity>> CHAIR = REGISTRY.register("chair",
			() -> BlockEntityType.Builder.m_155273_(ChairTileEntity::new, CapsAwimTacticalGearReworkModBlocks.CHAIR.get()).m_58966_(null));
	/**
	 * Declared through the helper, so the field is typed BlockEntityType<?> rather than
	 * BlockEntityType<AmmocrateBlockEntity>. Callers of AMMOCRATE.get() get only the wildcard type
	 * and must cast it to use it as the concrete type. The block is handed over as a
	 * RegistryObject and is not resolved here.
	 */
	public static final RegistryObject<BlockEntityType<?>> AMMOCRATE = register("ammocrate", CapsAwimTacticalGearReworkModBlocks.AMMOCRATE, AmmocrateBlockEntity::new);
	public static final RegistryObject<BlockEntityType<WeaponstandTileEntity>> WEAPONSTAND = REGISTRY.register("weaponstand",
			() -> BlockEntityType.Builder.m_155273_(WeaponstandTileEntity::new, CapsAwimTacticalGearReworkModBlocks.WEAPONSTAND.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<SustomizationtableTileEntity>> SUSTOMIZATIONTABLE = REGISTRY.register("sustomizationtable",
			() -> BlockEntityType.Builder.m_155273_(SustomizationtableTileEntity::new, CapsAwimTacticalGearReworkModBlocks.SUSTOMIZATIONTABLE.get()).m_58966_(null));
	/**
	 * The four corpseosiris types differ only in constructor and block, and each number pairs with
	 * the block of the same number. Swapping a block reference would bind the wrong tile entity
	 * class to that block.
	 */
	public static final RegistryObject<BlockEntityType<Corpseosiris1TileEntity>> CORPSEOSIRIS_1 = REGISTRY.register("corpseosiris_1",
			() -> BlockEntityType.Builder.m_155273_(Corpseosiris1TileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Corpseosiris2TileEntity>> CORPSEOSIRIS_2 = REGISTRY.register("corpseosiris_2",
			() -> BlockEntityType.Builder.m_155273_(Corpseosiris2TileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Corpseosiris3TileEntity>> CORPSEOSIRIS_3 = REGISTRY.register("corpseosiris_3",
			() -> BlockEntityType.Builder.m_155273_(Corpseosiris3TileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Corpseosiris4TileEntity>> CORPSEOSIRIS_4 = REGISTRY.register("corpseosiris_4",
			() -> BlockEntityType.Builder.m_155273_(Corpseosiris4TileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORPSEOSIRIS_4.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<IVTileEntity>> IV = REGISTRY.register("iv",
			() -> BlockEntityType.Builder.m_155273_(IVTileEntity::new, CapsAwimTacticalGearReworkModBlocks.IV.get()).m_58966_(null));
	/**
	 * Three medical kit types, each a separate type bound only to its own block and constructor.
	 */
	public static final RegistryObject<BlockEntityType<MedicalkitcloseTileEntity>> MEDICALKITCLOSE = REGISTRY.register("medicalkitclose",
			() -> BlockEntityType.Builder.m_155273_(MedicalkitcloseTileEntity::new, CapsAwimTacticalGearReworkModBlocks.MEDICALKITCLOSE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MedicalkitopenTileEntity>> MEDICALKITOPEN = REGISTRY.register("medicalkitopen",
			() -> BlockEntityType.Builder.m_155273_(MedicalkitopenTileEntity::new, CapsAwimTacticalGearReworkModBlocks.MEDICALKITOPEN.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MedicalkitusedTileEntity>> MEDICALKITUSED = REGISTRY.register("medicalkitused",
			() -> BlockEntityType.Builder.m_155273_(MedicalkitusedTileEntity::new, CapsAwimTacticalGearReworkModBlocks.MEDICALKITUSED.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CorpseTileEntity>> CORPSE = REGISTRY.register("corpse",
			() -> BlockEntityType.Builder.m_155273_(CorpseTileEntity::new, CapsAwimTacticalGearReworkModBlocks.CORPSE.get()).m_58966_(null));
	/**
	 * Ids must be unique in this register and lowercase, using only characters a resource location
	 * allows, which is why blood_1 uses an underscore.
	 */
	public static final RegistryObject<BlockEntityType<Blood1TileEntity>> BLOOD_1 = REGISTRY.register("blood_1",
			() -> BlockEntityType.Builder.m_155273_(Blood1TileEntity::new, CapsAwimTacticalGearReworkModBlocks.BLOOD_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Blood2TileEntity>> BLOOD_2 = REGISTRY.register("blood_2",
			() -> BlockEntityType.Builder.m_155273_(Blood2TileEntity::new, CapsAwimTacticalGearReworkModBlocks.BLOOD_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Blood3TileEntity>> BLOOD_3 = REGISTRY.register("blood_3",
			() -> BlockEntityType.Builder.m_155273_(Blood3TileEntity::new, CapsAwimTacticalGearReworkModBlocks.BLOOD_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Blood4TileEntity>> BLOOD_4 = REGISTRY.register("blood_4",
			() -> BlockEntityType.Builder.m_155273_(Blood4TileEntity::new, CapsAwimTacticalGearReworkModBlocks.BLOOD_4.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MilitaryboxTileEntity>> MILITARYBOX = REGISTRY.register("militarybox",
			() -> BlockEntityType.Builder.m_155273_(MilitaryboxTileEntity::new, CapsAwimTacticalGearReworkModBlocks.MILITARYBOX.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<MilitarybedTileEntity>> MILITARYBED = REGISTRY.register("militarybed",
			() -> BlockEntityType.Builder.m_155273_(MilitarybedTileEntity::new, CapsAwimTacticalGearReworkModBlocks.MILITARYBED.get()).m_58966_(null));

	/**
	 * Wraps the same builder chain for an entry given as a block RegistryObject and a
	 * BlockEntitySupplier. block.get() sits inside the lambda, so the block is looked up when the
	 * registry runs the supplier, not during static initialisation. The wildcard return type is
	 * what drops the concrete tile entity type for callers.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
