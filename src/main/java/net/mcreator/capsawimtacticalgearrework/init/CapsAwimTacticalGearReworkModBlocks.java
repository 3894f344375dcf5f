/*
 * Declares each block of the mod and queues it in a single deferred block registry under the
 * namespace caps_awim_tactical_gear_rework. Each public field is a RegistryObject whose supplier
 * calls the block's no-argument constructor only when Forge fires the block registry event; after
 * that, get() returns the instance. The block entity registry reads ANTITANK, CORD, AMMOCRATE and
 * the other shared fields through get() inside its own suppliers. Those fields must therefore keep
 * their names and be registered before block entity types are built.
 */
package net.mcreator.capsawimtacticalgearrework.init;

import net.mcreator.capsawimtacticalgearrework.block.AmmocrateBlock;
import net.mcreator.capsawimtacticalgearrework.block.AntitankBlock;
import net.mcreator.capsawimtacticalgearrework.block.BarricadeoneBlock;
import net.mcreator.capsawimtacticalgearrework.block.BarricadeonepliteBlock;
import net.mcreator.capsawimtacticalgearrework.block.BarricadeonestairsBlock;
import net.mcreator.capsawimtacticalgearrework.block.Blood1Block;
import net.mcreator.capsawimtacticalgearrework.block.Blood2Block;
import net.mcreator.capsawimtacticalgearrework.block.Blood3Block;
import net.mcreator.capsawimtacticalgearrework.block.Blood4Block;
import net.mcreator.capsawimtacticalgearrework.block.BrezentblockBlock;
import net.mcreator.capsawimtacticalgearrework.block.BrezentblockhakiBlock;
import net.mcreator.capsawimtacticalgearrework.block.ChairBlock;
import net.mcreator.capsawimtacticalgearrework.block.ConcretebarricadeBlock;
import net.mcreator.capsawimtacticalgearrework.block.CordBlock;
import net.mcreator.capsawimtacticalgearrework.block.CorpseBlock;
import net.mcreator.capsawimtacticalgearrework.block.Corpseosiris1Block;
import net.mcreator.capsawimtacticalgearrework.block.Corpseosiris1opBlock;
import net.mcreator.capsawimtacticalgearrework.block.Corpseosiris2Block;
import net.mcreator.capsawimtacticalgearrework.block.Corpseosiris3Block;
import net.mcreator.capsawimtacticalgearrework.block.Corpseosiris4Block;
import net.mcreator.capsawimtacticalgearrework.block.IVBlock;
import net.mcreator.capsawimtacticalgearrework.block.IrpobjBlock;
import net.mcreator.capsawimtacticalgearrework.block.LatticefenceBlock;
import net.mcreator.capsawimtacticalgearrework.block.LittceBlock;
import net.mcreator.capsawimtacticalgearrework.block.MedicalkitcloseBlock;
import net.mcreator.capsawimtacticalgearrework.block.MedicalkitopenBlock;
import net.mcreator.capsawimtacticalgearrework.block.MedicalkitusedBlock;
import net.mcreator.capsawimtacticalgearrework.block.MilitarybedBlock;
import net.mcreator.capsawimtacticalgearrework.block.MilitaryboxBlock;
import net.mcreator.capsawimtacticalgearrework.block.MineBlock;
import net.mcreator.capsawimtacticalgearrework.block.MinereadyBlock;
import net.mcreator.capsawimtacticalgearrework.block.MinesBlock;
import net.mcreator.capsawimtacticalgearrework.block.MreobjBlock;
import net.mcreator.capsawimtacticalgearrework.block.PipeBlock;
import net.mcreator.capsawimtacticalgearrework.block.SBrezentblockBlock;
import net.mcreator.capsawimtacticalgearrework.block.SbrezentblockhakiBlock;
import net.mcreator.capsawimtacticalgearrework.block.SlBrezentblockBlock;
import net.mcreator.capsawimtacticalgearrework.block.SlbrezentblockhakiBlock;
import net.mcreator.capsawimtacticalgearrework.block.StopBlock;
import net.mcreator.capsawimtacticalgearrework.block.StopsniperBlock;
import net.mcreator.capsawimtacticalgearrework.block.SustomizationtableBlock;
import net.mcreator.capsawimtacticalgearrework.block.TableBlock;
import net.mcreator.capsawimtacticalgearrework.block.WeaponstandBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds 43 block entries. Only the fields also named in the block entity registry get a tile
 * entity type; the barricades, brezent blocks, mines and the rest are plain registrations.
 */
public class CapsAwimTacticalGearReworkModBlocks {
    /**
     * Declared first because every following field calls REGISTRY.register during static
     * initialisation, in textual order. Placed lower, it would still be null at those calls. The
     * entries take effect only once this register is attached to an event bus.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "caps_awim_tactical_gear_rework");
    /**
     * Each id is joined to the namespace, so concretebarricade becomes
     * caps_awim_tactical_gear_rework:concretebarricade. Ids must be lowercase and unique, and
     * DeferredRegister rejects a repeated id. The lambda keeps new ConcretebarricadeBlock() from
     * running while the class loads.
     */
    public static final RegistryObject<Block> CONCRETEBARRICADE = REGISTRY.register("concretebarricade", () -> new ConcretebarricadeBlock());
    public static final RegistryObject<Block> BARRICADEONE = REGISTRY.register("barricadeone", () -> new BarricadeoneBlock());
    public static final RegistryObject<Block> BARRICADEONEPLITE = REGISTRY.register("barricadeoneplite", () -> new BarricadeonepliteBlock());
    public static final RegistryObject<Block> BARRICADEONESTAIRS = REGISTRY.register("barricadeonestairs", () -> new BarricadeonestairsBlock());
    /**
     * STOP and STOPSNIPER are independent entries, and nothing in this class ties one block to
     * another. Renaming an id changes the id under which that block is stored and looked up.
     */
    public static final RegistryObject<Block> STOP = REGISTRY.register("stop", () -> new StopBlock());
    public static final RegistryObject<Block> STOPSNIPER = REGISTRY.register("stopsniper", () -> new StopsniperBlock());
    public static final RegistryObject<Block> LATTICEFENCE = REGISTRY.register("latticefence", () -> new LatticefenceBlock());
    public static final RegistryObject<Block> LITTCE = REGISTRY.register("littce", () -> new LittceBlock());
    public static final RegistryObject<Block> PIPE = REGISTRY.register("pipe", () -> new PipeBlock());
    /**
     * MINE, MINEREADY and MINES are three separate registrations. In the run from here to MINES,
     * only ANTITANK and CORD are paired with a block entity type.
     */
    public static final RegistryObject<Block> MINE = REGISTRY.register("mine", () -> new MineBlock());
    public static final RegistryObject<Block> MINEREADY = REGISTRY.register("mineready", () -> new MinereadyBlock());
    /**
     * The block entity registry calls ANTITANK.get() inside its supplier, and that call throws if
     * the block is not yet present. This register therefore has to be handled before the block
     * entity one.
     */
    public static final RegistryObject<Block> ANTITANK = REGISTRY.register("antitank", () -> new AntitankBlock());
    public static final RegistryObject<Block> CORD = REGISTRY.register("cord", () -> new CordBlock());
    public static final RegistryObject<Block> MINES = REGISTRY.register("mines", () -> new MinesBlock());
    public static final RegistryObject<Block> TABLE = REGISTRY.register("table", () -> new TableBlock());
    public static final RegistryObject<Block> CHAIR = REGISTRY.register("chair", () -> new ChairBlock());
    /**
     * Six brezent variants, each a distinct block class and id; none of them has a block entity
     * type.
     */
    public static final RegistryObject<Block> BREZENTBLOCK = REGISTRY.register("brezentblock", () -> new BrezentblockBlock());
    public static final RegistryObject<Block> S_BREZENTBLOCK = REGISTRY.register("s_brezentblock", () -> new SBrezentblockBlock());
    public static final RegistryObject<Block> SL_BREZENTBLOCK = REGISTRY.register("sl_brezentblock", () -> new SlBrezentblockBlock());
    public static final RegistryObject<Block> BREZENTBLOCKHAKI = REGISTRY.register("brezentblockhaki", () -> new BrezentblockhakiBlock());
    public static final RegistryObject<Block> SBREZENTBLOCKHAKI = REGISTRY.register("sbrezentblockhaki", () -> new SbrezentblockhakiBlock());
    public static final RegistryObject<Block> SLBREZENTBLOCKHAKI = REGISTRY.register("slbrezentblockhaki", () -> new SlbrezentblockhakiBlock());
    /**
     * AMMOCRATE is passed as the RegistryObject itself to the block entity helper, which resolves
     * it lazily. IRPOBJ and MREOBJ, next to it, have no block entity.
     */
    public static final RegistryObject<Block> AMMOCRATE = REGISTRY.register("ammocrate", () -> new AmmocrateBlock());
    public static final RegistryObject<Block> IRPOBJ = REGISTRY.register("irpobj", () -> new IrpobjBlock());
    public static final RegistryObject<Block> MREOBJ = REGISTRY.register("mreobj", () -> new MreobjBlock());
    public static final RegistryObject<Block> WEAPONSTAND = REGISTRY.register("weaponstand", () -> new WeaponstandBlock());
    public static final RegistryObject<Block> SUSTOMIZATIONTABLE = REGISTRY.register("sustomizationtable", () -> new SustomizationtableBlock());
    /**
     * The four corpseosiris blocks each pair by number with a block entity type of the same id;
     * CORPSEOSIRIS_1OP further down does not.
     */
    public static final RegistryObject<Block> CORPSEOSIRIS_1 = REGISTRY.register("corpseosiris_1", () -> new Corpseosiris1Block());
    public static final RegistryObject<Block> CORPSEOSIRIS_2 = REGISTRY.register("corpseosiris_2", () -> new Corpseosiris2Block());
    public static final RegistryObject<Block> CORPSEOSIRIS_3 = REGISTRY.register("corpseosiris_3", () -> new Corpseosiris3Block());
    public static final RegistryObject<Block> CORPSEOSIRIS_4 = REGISTRY.register("corpseosiris_4", () -> new Corpseosiris4Block());
    /**
     * The block entity registry looks up IV, the three medical kit blocks, CORPSE and the four
     * blood blocks. Removing or renaming any of these fields breaks that class at compile time.
     */
    public static final RegistryObject<Block> IV = REGISTRY.register("iv", () -> new IVBlock());
    public static final RegistryObject<Block> MEDICALKITCLOSE = REGISTRY.register("medicalkitclose", () -> new MedicalkitcloseBlock());
    public static final RegistryObject<Block> MEDICALKITOPEN = REGISTRY.register("medicalkitopen", () -> new MedicalkitopenBlock());
    public static final RegistryObject<Block> MEDICALKITUSED = REGISTRY.register("medicalkitused", () -> new MedicalkitusedBlock());
    public static final RegistryObject<Block> CORPSE = REGISTRY.register("corpse", () -> new CorpseBlock());
    public static final RegistryObject<Block> BLOOD_1 = REGISTRY.register("blood_1", () -> new Blood1Block());
    public static final RegistryObject<Block> BLOOD_2 = REGISTRY.register("blood_2", () -> new Blood2Block());
    public static final RegistryObject<Block> BLOOD_3 = REGISTRY.register("blood_3", () -> new Blood3Block());
    public static final RegistryObject<Block> BLOOD_4 = REGISTRY.register("blood_4", () -> new Blood4Block());
    /**
     * Declared after the blood blocks, but otherwise a plain entry with no block entity type.
     */
    public static final RegistryObject<Block> CORPSEOSIRIS_1OP = REGISTRY.register("corpseosiris_1op", () -> new Corpseosiris1opBlock());
    /**
     * MILITARYBOX and MILITARYBED close the list, and both are paired with block entity types. A
     * new block follows the same one-line pattern, plus a line in the block entity registry if it
     * needs a tile entity.
     */
    public static final RegistryObject<Block> MILITARYBOX = REGISTRY.register("militarybox", () -> new MilitaryboxBlock());
    public static final RegistryObject<Block> MILITARYBED = REGISTRY.register("militarybed", () -> new MilitarybedBlock());
}
