package ru.CalvaZa.TooMuchTNT;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import ru.CalvaZa.TooMuchTNT.ModRecipes.ModRecipes;
import ru.CalvaZa.TooMuchTNT.Primed.EntityLoader;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;
import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;
import ru.CalvaZa.TooMuchTNT.Render.EntityTNTRegister;

/**
 * The mod's entry point: Forge constructs this class, fills {@link #instance} and calls the two
 * event handlers in order.
 */
@Mod(modid = TooMuchTNT.MODID, name = TooMuchTNT.NAME)
public class TooMuchTNT {
    /**
     * This is also the namespace of the impact sound's resource location, so changing it changes
     * where that sound is looked up.
     */
    public static final String MODID = "toomuchtnt";
    public static final String NAME = "TooMuchTNT";

    /** The instance Forge built; entity registration names it as the owning mod. */
    @Mod.Instance(MODID)
    public static TooMuchTNT instance;

    /** Played where a Chicxulub impactor lands. */
    public static final SoundEvent IMPACT = new SoundEvent(new ResourceLocation(MODID, "impact")).setRegistryName(new ResourceLocation(MODID, "impact"));

    /**
     * Registers the sound, the blocks (each with its item form) before the items, and the
     * entities; on the client the renderers too, which must be known before anything is drawn.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The sound is registered before anything else in preInit, so it is already in the
        // registry when later code refers to IMPACT.
        ForgeRegistries.SOUND_EVENTS.register(IMPACT);
        RegisterBlocks.register();
        RegisterItems.register();
        EntityLoader.init();
        // The Render classes are all marked client-only, so registering them stays behind this
        // side check.
        if (event.getSide().isClient()) {
            EntityTNTRegister.register();
        }
    }

    /**
     * Adds the recipes and, on the client, the inventory models, which need the registry names
     * given in preInit.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModRecipes.registerRecipes();
        // Inventory models are a client concern, so this runs only on the client. Recipes above
        // run on both sides.
        if (event.getSide().isClient()) {
            RegisterBlocks.registerRender();
            RegisterItems.registerRender();
        }
    }
}
