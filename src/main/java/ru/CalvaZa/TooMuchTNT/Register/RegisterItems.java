/*
 * Creates one static item object for each item class in the mod, registers each with Forge's item
 * registry, and on the client binds each to an inventory model. Each field is built with its name
 * string when the class first loads, so every object already exists before either method runs.
 * register() passes every field through setRegister, and registerRender() passes the same fields,
 * in the same order, through setRender. setRender builds the model location from each item's
 * registry name, so it relies on every item already carrying one when it is called.
 */
package ru.CalvaZa.TooMuchTNT.Register;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.items.ItemAnimalDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemArrowDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemChemicalDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemCompactDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemCubicDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemDiggingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamiteFirework;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex100;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex20;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex5;
import ru.CalvaZa.TooMuchTNT.items.ItemDynamitex500;
import ru.CalvaZa.TooMuchTNT.items.ItemEnderDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemEruptingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFireDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFlatDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFloatingDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFloatingIslandDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemGhostDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemGroveDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemHellFireDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemIceDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemLightningDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemMeteorDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemMiningFlatDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemNuclearDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemOceanDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemReactionDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSnowDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSphereDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSpiralDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemTimerDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemUranium;
import ru.CalvaZa.TooMuchTNT.items.ItemVaporizeDynamite;

/**
 * The fields are public and static so that other classes, such as the entity renderers, use these
 * same instances, for example to build the item stacks they draw.
 */
public class RegisterItems {
	
	/**
	 * Each constructor gets the name string shown, and the resulting object is the one later
	 * passed to both register() and registerRender(), so one item is never represented by two
	 * objects.
	 */
	public static Item ItemDynamite = new ItemDynamite("Dynamite");
	public static Item ItemDynamitex5 = new ItemDynamitex5("Dynamitex5");
	public static Item ItemDynamitex20 = new ItemDynamitex20("Dynamitex20");
	public static Item ItemDynamitex100 = new ItemDynamitex100("Dynamitex100");
	public static Item ItemDynamitex500 = new ItemDynamitex500("Dynamitex500");
	
	/**
	 * Adding an item needs three matching edits: a field here, a setRegister call in register()
	 * and a setRender call in registerRender(); all three lists currently hold the same 34 items
	 * in the same order.
	 */
	public static Item ItemMeteorDynamite = new ItemMeteorDynamite("MeteorDynamite");
	public static Item ItemFlatDynamite = new ItemFlatDynamite("FlatDynamite");
	public static Item ItemMiningFlatDynamite = new ItemMiningFlatDynamite("MiningFlatDynamite");
	public static Item ItemCompactDynamite = new ItemCompactDynamite("CompactDynamite");
	public static Item ItemFireDynamite = new ItemFireDynamite("FireDynamite");
	public static Item ItemSnowDynamite = new ItemSnowDynamite("SnowDynamite");
	public static Item ItemOceanDynamite = new ItemOceanDynamite("OceanDynamite");
	public static Item ItemHellFireDynamite = new ItemHellFireDynamite("HellFireDynamite");
	public static Item ItemVaporizeDynamite = new ItemVaporizeDynamite("VaporizeDynamite");
	public static Item ItemEnderDynamite = new ItemEnderDynamite("EnderDynamite");
	public static Item ItemNuclearDynamite = new ItemNuclearDynamite("NuclearDynamite");
    public static Item ItemDiggingDynamite = new ItemDiggingDynamite("DiggingDynamite");
    public static Item ItemGhostDynamite = new ItemGhostDynamite("GhostDynamite");
    public static Item ItemCubicDynamite = new ItemCubicDynamite("CubicDynamite");
    public static Item ItemEruptingDynamite = new ItemEruptingDynamite("EruptingDynamite");
    public static Item ItemChemicalDynamite = new ItemChemicalDynamite("ChemicalDynamite");
    public static Item ItemFloatingDynamite = new ItemFloatingDynamite("FloatingDynamite");
    public static Item ItemIceDynamite = new ItemIceDynamite("IceDynamite");
    public static Item ItemTimerDynamite = new ItemTimerDynamite("TimerDynamite");
    public static Item ItemReactionDynamite = new ItemReactionDynamite("ReactionDynamite");
    public static Item ItemAnimalDynamite = new ItemAnimalDynamite("AnimalDynamite");
    public static Item ItemFloatingIslandDynamite = new ItemFloatingIslandDynamite("FloatingIslandDynamite");
    public static Item ItemDynamiteFirework = new ItemDynamiteFirework("DynamiteFirework");
    public static Item ItemSpiralDynamite = new ItemSpiralDynamite("SpiralDynamite");
    public static Item ItemGroveDynamite = new ItemGroveDynamite("GroveDynamite");
    public static Item ItemSphereDynamite = new ItemSphereDynamite("SphereDynamite");
    public static Item ItemArrowDynamite = new ItemArrowDynamite("ArrowDynamite");
    public static Item ItemLightningDynamite = new ItemLightningDynamite("LightningDynamite");
    
    /**
     * ItemUranium is declared apart from the dynamite group but goes through the same two calls as
     * every other field.
     */
    public static Item ItemUranium = new ItemUranium("Uranium");
    
    /**
     * Hands each item field to setRegister once, keeping the declaration order; an item left out
     * of this list is never registered, even though its field is still created.
     */
    public static void register()
	{
    	setRegister(ItemDynamite);
    	setRegister(ItemDynamitex5);
    	setRegister(ItemDynamitex20);
    	setRegister(ItemDynamitex100);
    	setRegister(ItemDynamitex500);
    	
    	setRegister(ItemMeteorDynamite);
        setRegister(ItemFlatDynamite);
        setRegister(ItemMiningFlatDynamite);
        setRegister(ItemCompactDynamite);
        setRegister(ItemFireDynamite);
        setRegister(ItemSnowDynamite);
        setRegister(ItemOceanDynamite);
        setRegister(ItemHellFireDynamite);
        setRegister(ItemVaporizeDynamite);
        setRegister(ItemEnderDynamite);
        setRegister(ItemNuclearDynamite);
        setRegister(ItemDiggingDynamite);
        setRegister(ItemGhostDynamite);
        setRegister(ItemCubicDynamite);
        setRegister(ItemEruptingDynamite);
        setRegister(ItemChemicalDynamite);
        setRegister(ItemFloatingDynamite);
        setRegister(ItemIceDynamite);
        setRegister(ItemTimerDynamite);
        setRegister(ItemReactionDynamite);
        setRegister(ItemAnimalDynamite);
        setRegister(ItemFloatingIslandDynamite);
        setRegister(ItemDynamiteFirework);
        setRegister(ItemSpiralDynamite);
        setRegister(ItemGroveDynamite);
        setRegister(ItemSphereDynamite);
        setRegister(ItemArrowDynamite);
        setRegister(ItemLightningDynamite);
        
        setRegister(ItemUranium);
	}
    
    /**
     * Marked client-only, so FML strips this method from the server-side class and only
     * client-side code may call it; the list must mirror register() for every item to get a model.
     */
    @SideOnly(Side.CLIENT)
	public static void registerRender()
	{
    	setRender(ItemDynamite);
    	setRender(ItemDynamitex5);
    	setRender(ItemDynamitex20);
    	setRender(ItemDynamitex100);
    	setRender(ItemDynamitex500);
    	
    	setRender(ItemMeteorDynamite);
        setRender(ItemFlatDynamite);
        setRender(ItemMiningFlatDynamite);
        setRender(ItemCompactDynamite);
        setRender(ItemFireDynamite);
        setRender(ItemSnowDynamite);
        setRender(ItemOceanDynamite);
        setRender(ItemHellFireDynamite);
        setRender(ItemVaporizeDynamite);
        setRender(ItemEnderDynamite);
        setRender(ItemNuclearDynamite);
        setRender(ItemDiggingDynamite);
        setRender(ItemGhostDynamite);
        setRender(ItemCubicDynamite);
        setRender(ItemEruptingDynamite);
        setRender(ItemChemicalDynamite);
        setRender(ItemFloatingDynamite);
        setRender(ItemIceDynamite);
        setRender(ItemTimerDynamite);
        setRender(ItemReactionDynamite);
        setRender(ItemAnimalDynamite);
        setRender(ItemFloatingIslandDynamite);
        setRender(ItemDynamiteFirework);
        setRender(ItemSpiralDynamite);
        setRender(ItemGroveDynamite);
        setRender(ItemSphereDynamite);
        setRender(ItemArrowDynamite);
        setRender(ItemLightningDynamite);
        
        setRender(ItemUranium);
	}
    
    /**
     * One-line wrapper so both item lists read alike; the item is handed to Forge's global ITEMS
     * registry as is.
     */
    private static void setRegister(Item item) 
    {
        ForgeRegistries.ITEMS.register(item);
    }
    
    /**
     * Also client-only, matching registerRender, its only caller.
     */
    @SideOnly(Side.CLIENT)
    private static void setRender(Item item) 
    {
    	// Binds metadata 0 only, to a model location made from the item's registry name with the
    	// "inventory" variant; items used with other damage values get no model from this call.
    	Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
