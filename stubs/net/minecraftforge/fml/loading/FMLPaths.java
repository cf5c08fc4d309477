// Stand-in for the host (Forge): the game's directories, set by the host when it starts.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	public static void loadAbsolutePaths(Path gameDirectory) {
		GAMEDIR.path = gameDirectory.toAbsolutePath();
	}

	public Path get() {
		return path;
	}
}
