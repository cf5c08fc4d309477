// Stand-in for the host (Forge's mod loader): finds each mod through its META-INF/mods.toml, constructs it,
// subscribes its event handlers and fires registration, setup, renderers and creative tabs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	/**
	 * Starts the game in the given directory and loads every mod on the classpath for the given side.
	 * The host does this once per process, so a later call returns at once.
	 */
	public static synchronized void load(Dist dist, Path gameDirectory) throws ReflectiveOperationException, IOException, URISyntaxException {
		if (loaded)
			return;
		loaded = true;
		FMLPaths.loadAbsolutePaths(gameDirectory);
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path tomlFile = Path.of(toml.toURI());
			Matcher modId = MOD_ID.matcher(Files.readString(tomlFile));
			Path root = tomlFile.getParent().getParent();
			List<Class<?>> classes = classesUnder(root);
			IEventBus modBus = new IEventBus();
			modBuses.add(modBus);
			FMLJavaModLoadingContext.set(modBus);
			while (modId.find())
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
						type.getConstructor().newInstance();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Forge also matches the subscriber annotation's mod id; this stub subscribes
				// every annotated class found under the mod's root.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// Only these four registries get a RegisterEvent here, while Forge fires one for every
		// registry; there is no client or dedicated-server setup event either.
		List<Event> lifecycle = new ArrayList<>(List.of(new RegisterEvent(ForgeRegistries.BLOCKS), new RegisterEvent(ForgeRegistries.ITEMS),
				new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.FEATURES), new FMLCommonSetupEvent()));
		if (dist == Dist.CLIENT)
			lifecycle.add(new EntityRenderersEvent.RegisterRenderers());
		for (CreativeModeTab tab : CreativeModeTabs.allTabs())
			lifecycle.add(new CreativeModeTabEvent.BuildContents(tab));
		for (Event event : lifecycle)
			for (IEventBus modBus : modBuses)
				modBus.post(event);
	}

	private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
