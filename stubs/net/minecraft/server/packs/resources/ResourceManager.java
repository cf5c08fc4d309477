// Stand-in for the host (Minecraft 1.19.4): the server's data, read as the host reads data packs from every
// data/<namespace>/<folder> directory on the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the host's, ids drop the folder and .json, and values are parsed JSON.
 */
public class ResourceManager {
	/**
	 * The JSON files under data/<namespace>/<folder>, each by the id <namespace>:<its path there,
	 * without .json>.
	 */
	public static Map<ResourceLocation, JsonElement> listResources(String folder) {
		Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
		try {
			for (URL data : Collections.list(ResourceManager.class.getClassLoader().getResources("data"))) {
				Path root = Path.of(data.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
						String[] namespaceAndPath = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/").split("/", 2);
						String path = namespaceAndPath[1];
						if (path.startsWith(folder + "/"))
							found.put(new ResourceLocation(namespaceAndPath[0], path.substring(folder.length() + 1, path.length() - ".json".length())),
									JsonParser.parseString(Files.readString(file)));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
