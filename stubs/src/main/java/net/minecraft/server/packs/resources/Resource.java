// Stand-in for Minecraft's Resource: a file of the resources on the classpath.
package net.minecraft.server.packs.resources;

import java.net.URL;

public record Resource(URL url) {
}
