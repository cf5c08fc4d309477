// Stand-in for the host (Minecraft 1.19.4): reads tags as the host reads data packs, from every
// data/<namespace>/tags/<folder>/<path>.json on the classpath; a value "#<tag>" takes in that tag's values.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
	private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new HashMap<>();

	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return values(tag).contains(id);
	}

	private static synchronized Set<ResourceLocation> values(TagKey<?> tag) {
		Set<ResourceLocation> values = TAGS.get(tag);
		if (values != null)
			return values;
		values = new HashSet<>();
		String file = "data/" + tag.location().getNamespace() + "/tags/" + tag.folder() + "/" + tag.location().m_135815_() + ".json";
		try {
			for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// Every matching file's values are merged here, unlike the host, where a file
					// with "replace" set drops earlier ones; entries written as objects throw
					// here.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.getAsString();
						if (id.startsWith("#"))
							values.addAll(values(new TagKey<>(tag.folder(), new ResourceLocation(id.substring(1)))));
						else
							values.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		TAGS.put(tag, values);
		return values;
	}
}
