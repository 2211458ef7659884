// Stand-in for Forge's Loader: holds only what the stand-in needs to name the mod being loaded.
package net.minecraftforge.fml.common;

public class Loader {
    private static String activeModId = "minecraft";

    /** The id of the mod whose lifecycle events run now; the host sets it around each call. */
    public static String activeModId() {
        return activeModId;
    }

    public static void setActiveModId(String modId) {
        activeModId = modId;
    }
}
