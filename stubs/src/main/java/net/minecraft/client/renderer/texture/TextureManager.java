// Stand-in for Minecraft's TextureManager: the textures registered at run time.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        int n = counts.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation("minecraft", "dynamic/" + name + "_" + n);
        textures.put(location, texture);
        return location;
    }

    /**
     * Only forgets the texture in this stub, while the game also frees it.
     */
    public void m_118513_(ResourceLocation location) { textures.remove(location); }

    public boolean has(ResourceLocation location) { return textures.containsKey(location); }
    public DynamicTexture get(ResourceLocation location) { return textures.get(location); }
}
