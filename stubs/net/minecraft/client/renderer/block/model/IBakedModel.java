// Stand-in for Minecraft's IBakedModel: with no models loaded here, it only names its model location.
package net.minecraft.client.renderer.block.model;

public class IBakedModel {
    public final ModelResourceLocation location;

    public IBakedModel(ModelResourceLocation location) {
        this.location = location;
    }
}
