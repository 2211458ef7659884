/*
 * Builds every block of the mod once, as static fields, and hands them to Forge in two passes.
 * register() passes each block to setRegister, which adds the block to the block registry and adds
 * an ItemBlock wrapping it, under the same registry name, to the item registry. registerRender()
 * exists only on the client and passes the same blocks, in the same order, to setRender. setRender
 * binds each block's item at metadata 0 to an inventory model location named after the block. All
 * blocks are constructed during class initialization, so they exist before either pass runs, and
 * the two lists must be kept in step when a block is added or removed.
 */
package ru.CalvaZa.TooMuchTNT.Register;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.blocks.AnimalTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.ArrowTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.BrickHouseTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.ChemicalTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.ChicxulubBlock;
import ru.CalvaZa.TooMuchTNT.blocks.CompactTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.CubicTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.CustomTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.DiggingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.DrillingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.DustBowlBlock;
import ru.CalvaZa.TooMuchTNT.blocks.EnderTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.EruptingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FireTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FlatTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FloatingIslandTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FloatingTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GhostTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GlobalDisasterBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GravityTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GroveTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HeavensGateBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HellFireTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HellsGateBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HexahedronBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HouseTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.IceTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.InvertedTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.LightningTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MankindsMarkBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MeteorShowerTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MeteorTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MeteoriteBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MiningFlatTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MountainTopRemovalBlock;
import ru.CalvaZa.TooMuchTNT.blocks.MultiplyTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.NuclearTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.NuclearWasteBlock;
import ru.CalvaZa.TooMuchTNT.blocks.OceanTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PickleHamBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PompeiiBlock;
import ru.CalvaZa.TooMuchTNT.blocks.PoseidonsWaveBlock;
import ru.CalvaZa.TooMuchTNT.blocks.ReactionTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SandFireworkBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SnowTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SphereTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SpiralTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SulfurOreBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TNTFireworkBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx100Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx20Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx500Block;
import ru.CalvaZa.TooMuchTNT.blocks.TNTx5Block;
import ru.CalvaZa.TooMuchTNT.blocks.TheRevolutionBlock;
import ru.CalvaZa.TooMuchTNT.blocks.TimerTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.UraniumOreBlock;
import ru.CalvaZa.TooMuchTNT.blocks.VaporizeTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.WoodHouseTNTBlock;

/**
 * Holds one shared instance per block in public static fields. The fields are not final, so
 * replacing one after register() has run would leave Forge holding the earlier object while other
 * code reads the new one.
 */
public class RegisterBlocks {
	
	/**
	 * Each constructor receives a name string. setRegister later copies the block's registry name
	 * onto its item, so every instance built here must already carry a registry name by the time
	 * register() is called.
	 */
	public static Block TNTx5Block = new TNTx5Block("TNTx5");
	public static Block TNTx20Block = new TNTx20Block("TNTx20");
	public static Block TNTx100Block = new TNTx100Block("TNTx100");
	public static Block TNTx500Block = new TNTx500Block("TNTx500");
	public static Block MeteorTNTBlock = new MeteorTNTBlock("MeteorTNT");
	public static Block FlatTNTBlock = new FlatTNTBlock("FlatTNT");
	public static Block MiningFlatTNTBlock = new MiningFlatTNTBlock("MiningFlatTNT");
	public static Block CompactTNTBlock = new CompactTNTBlock("CompactTNT");
	public static Block HouseTNTBlock = new HouseTNTBlock("HouseTNT");
	public static Block WoodHouseTNTBlock = new WoodHouseTNTBlock("WoodHouseTNT");
	public static Block BrickHouseTNTBlock = new BrickHouseTNTBlock("BrickHouseTNT");
	public static Block FireTNTBlock = new FireTNTBlock("FireTNT");
	public static Block SnowTNTBlock = new SnowTNTBlock("SnowTNT");
	public static Block OceanTNTBlock = new OceanTNTBlock("OceanTNT");
	public static Block HellFireTNTBlock = new HellFireTNTBlock("HellFireTNT");
	public static Block VaporizeTNTBlock = new VaporizeTNTBlock("VaporizeTNT");
	public static Block EnderTNTBlock = new EnderTNTBlock("EnderTNT");
	public static Block NuclearTNTBlock = new NuclearTNTBlock("NuclearTNT");
	public static Block DiggingTNTBlock = new DiggingTNTBlock("DiggingTNT");
	public static Block DrillingTNTBlock = new DrillingTNTBlock("DrillingTNT");
	public static Block GhostTNTBlock = new GhostTNTBlock("GhostTNT");
	public static Block MultiplyTNTBlock = new MultiplyTNTBlock("MultiplyTNT");
	public static Block CubicTNTBlock = new CubicTNTBlock("CubicTNT");
	public static Block EruptingTNTBlock = new EruptingTNTBlock("EruptingTNT");
	public static Block ChemicalTNTBlock = new ChemicalTNTBlock("ChemicalTNT");
	public static Block FloatingTNTBlock = new FloatingTNTBlock("FloatingTNT");
	public static Block IceTNTBlock = new IceTNTBlock("IceTNT");
	public static Block TimerTNTBlock = new TimerTNTBlock("TimerTNT");
	public static Block ReactionTNTBlock = new ReactionTNTBlock("ReactionTNT");
	public static Block AnimalTNTBlock = new AnimalTNTBlock("AnimalTNT");
	public static Block SandFireworkBlock = new SandFireworkBlock("SandFirework");
	public static Block FloatingIslandTNTBlock = new FloatingIslandTNTBlock("FloatingIslandTNT");
	public static Block TNTFireworkBlock = new TNTFireworkBlock("TNTFirework");
	public static Block GravityTNTBlock = new GravityTNTBlock("GravityTNT");
	public static Block MeteorShowerTNTBlock = new MeteorShowerTNTBlock("MeteorShowerTNT");
	public static Block SpiralTNTBlock = new SpiralTNTBlock("SpiralTNT");
	public static Block GroveTNTBlock = new GroveTNTBlock("GroveTNT");
	public static Block InvertedTNTBlock = new InvertedTNTBlock("InvertedTNT");
	public static Block SphereTNTBlock = new SphereTNTBlock("SphereTNT");
	public static Block ArrowTNTBlock = new ArrowTNTBlock("ArrowTNT");
	public static Block LightningTNTBlock = new LightningTNTBlock("LightningTNT");
	public static Block CustomTNTBlock = new CustomTNTBlock("CustomTNT");
	/**
	 * The field name and the string "EasterEgg" differ from the class it instantiates,
	 * PickleHamBlock. setRegister and setRender only ever see the instance, so the field name
	 * plays no part in registration or model lookup.
	 */
	public static Block EasterEggBlock = new PickleHamBlock("EasterEgg");
	public static Block MountainTopRemovalBlock = new MountainTopRemovalBlock("MountainTopRemoval");
	public static Block MankindsMarkBlock = new MankindsMarkBlock("MankindsMark");
	public static Block PoseidonsWaveBlock = new PoseidonsWaveBlock("PoseidonsWave");
	public static Block HellsGateBlock = new HellsGateBlock("HellsGate");
	public static Block DustBowlBlock = new DustBowlBlock("DustBowl");
	public static Block HexahedronBlock = new HexahedronBlock("Hexahedron");
	public static Block PompeiiBlock = new PompeiiBlock("Pompeii");
	public static Block HeavensGateBlock = new HeavensGateBlock("HeavensGate");
	public static Block TheRevolutionBlock = new TheRevolutionBlock("TheRevolution");
	public static Block GlobalDisasterBlock = new GlobalDisasterBlock("GlobalDisaster");
	public static Block ChicxulubBlock = new ChicxulubBlock("Chicxulub");
	public static Block NuclearWasteBlock = new NuclearWasteBlock("NuclearWaste");
	public static Block SulfurOreBlock = new SulfurOreBlock("SulfurOre");
	public static Block UraniumOreBlock = new UraniumOreBlock("UraniumOre");
	public static Block MeteoriteBlock = new MeteoriteBlock("Meteorite");

	
	/**
	 * Covers all 58 fields, each exactly once. A block left out of this list still exists as a
	 * field, but Forge never learns of it and no item is made for it.
	 */
	public static void register() {
		
		setRegister(TNTx5Block);
		setRegister(TNTx20Block);
		// TNTx500 is registered before TNTx100, the reverse of their field order. The calls here
		// are independent of one another, so their order only decides the order in which entries
		// reach the registries.
		setRegister(TNTx500Block);
		setRegister(TNTx100Block);
		setRegister(ChicxulubBlock);
		setRegister(OceanTNTBlock);
		setRegister(BrickHouseTNTBlock);
		setRegister(MeteoriteBlock);
		setRegister(NuclearWasteBlock);
		setRegister(FireTNTBlock);
		setRegister(SnowTNTBlock);
		setRegister(GroveTNTBlock);
		setRegister(NuclearTNTBlock);
		setRegister(UraniumOreBlock);
		setRegister(SulfurOreBlock);
		setRegister(HouseTNTBlock);
		setRegister(FlatTNTBlock);
		setRegister(WoodHouseTNTBlock);
		setRegister(AnimalTNTBlock);
		setRegister(GlobalDisasterBlock);
		setRegister(InvertedTNTBlock);
		setRegister(TimerTNTBlock);
		setRegister(DiggingTNTBlock);
		setRegister(DrillingTNTBlock);
		setRegister(MultiplyTNTBlock);
		setRegister(CustomTNTBlock);
		setRegister(TNTFireworkBlock);
		setRegister(EruptingTNTBlock);
		setRegister(SphereTNTBlock);
		setRegister(HellsGateBlock);
		setRegister(MeteorTNTBlock);
		setRegister(MiningFlatTNTBlock);
		setRegister(CompactTNTBlock);
		setRegister(HellFireTNTBlock);
		setRegister(VaporizeTNTBlock);
		setRegister(EnderTNTBlock);
		setRegister(GhostTNTBlock);
		setRegister(CubicTNTBlock);
		setRegister(ChemicalTNTBlock);
		setRegister(FloatingTNTBlock);
		setRegister(IceTNTBlock);
		setRegister(ReactionTNTBlock);
		setRegister(SandFireworkBlock);
		setRegister(FloatingIslandTNTBlock);
		setRegister(GravityTNTBlock);
		setRegister(MeteorShowerTNTBlock);
		setRegister(SpiralTNTBlock);
		setRegister(ArrowTNTBlock);
		setRegister(LightningTNTBlock);
		setRegister(EasterEggBlock);
		setRegister(MountainTopRemovalBlock);
		setRegister(MankindsMarkBlock);
		setRegister(PoseidonsWaveBlock);
		setRegister(DustBowlBlock);
		setRegister(HexahedronBlock);
		setRegister(PompeiiBlock);
		setRegister(HeavensGateBlock);
		setRegister(TheRevolutionBlock);

	}
		
	/**
	 * Marked client-only, so Forge strips this method from a dedicated server, and it must be
	 * called only from client-side setup. It lists the same 58 blocks as register(), in identical
	 * order. A block missing here still registers, but this code binds no inventory model for it.
	 */
	@SideOnly(Side.CLIENT)
	public static void registerRender() {
		
		// Kept line-for-line parallel with register(), so comparing the two lists shows at once
		// whether a block is missing from either.
		setRender(TNTx5Block);
		setRender(TNTx20Block);
		setRender(TNTx500Block);
		setRender(TNTx100Block);
		setRender(ChicxulubBlock);
		setRender(OceanTNTBlock);
		setRender(BrickHouseTNTBlock);
		setRender(MeteoriteBlock);
		setRender(NuclearWasteBlock);
		setRender(FireTNTBlock);
		setRender(SnowTNTBlock);
		setRender(GroveTNTBlock);
		setRender(NuclearTNTBlock);
		setRender(UraniumOreBlock);
		setRender(SulfurOreBlock);
		setRender(HouseTNTBlock);
		setRender(FlatTNTBlock);
		setRender(WoodHouseTNTBlock);
		setRender(AnimalTNTBlock);
		setRender(GlobalDisasterBlock);
		setRender(InvertedTNTBlock);
		setRender(TimerTNTBlock);
		setRender(DiggingTNTBlock);
		setRender(DrillingTNTBlock);
		setRender(MultiplyTNTBlock);
		setRender(CustomTNTBlock);
		setRender(TNTFireworkBlock);
		setRender(EruptingTNTBlock);
		setRender(SphereTNTBlock);
		setRender(HellsGateBlock);
		setRender(MeteorTNTBlock);
		setRender(MiningFlatTNTBlock);
		setRender(CompactTNTBlock);
		setRender(HellFireTNTBlock);
		setRender(VaporizeTNTBlock);
		setRender(EnderTNTBlock);
		setRender(GhostTNTBlock);
		setRender(CubicTNTBlock);
		setRender(ChemicalTNTBlock);
		setRender(FloatingTNTBlock);
		setRender(IceTNTBlock);
		setRender(ReactionTNTBlock);
		setRender(SandFireworkBlock);
		setRender(FloatingIslandTNTBlock);
		setRender(GravityTNTBlock);
		setRender(MeteorShowerTNTBlock);
		setRender(SpiralTNTBlock);
		setRender(ArrowTNTBlock);
		setRender(LightningTNTBlock);
		setRender(EasterEggBlock);
		setRender(MountainTopRemovalBlock);
		setRender(MankindsMarkBlock);
		setRender(PoseidonsWaveBlock);
		setRender(DustBowlBlock);
		setRender(HexahedronBlock);
		setRender(PompeiiBlock);
		setRender(HeavensGateBlock);
		setRender(TheRevolutionBlock);

		
	}
	
	/**
	 * Registers the block first, then a new ItemBlock wrapping it, so the block and its item share
	 * one id. The block must already have a registry name, because that value is copied onto the
	 * item before the item is registered.
	 */
	private static void setRegister(Block block) {
		ForgeRegistries.BLOCKS.register(block);
		// setRegistryName returns the item itself, which is why its result can be passed straight
		// to register without a separate variable.
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	
	/**
	 * Binds the block's item at metadata 0 to a model location built from the block's registry
	 * name with the "inventory" variant. For a block whose registry name is d:X, the location is
	 * d:X#inventory.
	 */
	@SideOnly(Side.CLIENT)
	private static void setRender(Block block) {
		// Only metadata 0 is mapped here, so an item stack of these blocks with any other damage
		// value gets no model from this call.
		Minecraft.func_71410_x().func_175599_af().func_175037_a()
				.func_178086_a(Item.func_150898_a(block), 0,
				new ModelResourceLocation(block.getRegistryName(), "inventory"));
	}

}
