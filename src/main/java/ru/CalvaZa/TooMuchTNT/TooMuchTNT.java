package ru.CalvaZa.TooMuchTNT;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mod's entry point: Forge constructs this class, fills {@link #instance} and calls the two
 * event handlers in order.
 */
@Mod(modid = TooMuchTNT.MODID, name = TooMuchTNT.NAME)
public class TooMuchTNT {
    public static final String MODID = "toomuchtnt";
    public static final String NAME = "TooMuchTNT";

    /** The instance Forge built; entity registration names it as the owning mod. */
    @Mod.Instance(MODID)
    public static TooMuchTNT instance;

    /** Played where a Chicxulub impactor lands. */
    public static final SoundEvent IMPACT = new SoundEvent(new ResourceLocation(MODID, "impact")).setRegistryName(new ResourceLocation(MODID, "impact"));

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ForgeRegistries.SOUND_EVENTS.register(IMPACT);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }
}
