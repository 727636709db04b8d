// Stand-in for Minecraft's PostChain: a post-processing shader, known by its name.
package net.minecraft.client.renderer;

public record PostChain(String name) {
}
