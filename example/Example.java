/*
 * Runs the mod end to end from a main method: it loads the mod into a fresh temporary game
 * directory, reports what was registered, then plays out scenes on a server with one joined
 * player. The scenes run in a fixed order and share that player and its level. Drops and entities
 * left by earlier scenes therefore stay visible to later ones.
 */
import com.selvatix.pebbles.init.PebblesModItems;
import com.selvatix.pebbles.network.PebblesModVariables;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the host's part: loads the mod through the stand-in loader and walks through its jobs.
 */
public class Example {
	/**
	 * The load call comes first because every print below reads the pebbles registrations that the
	 * load sets up.
	 */
	public static void main(String[] args) throws Exception {
		// The directory is created new for each run, so a config file reported as present below
		// must have been written during this run.
		Path gameDirectory = Files.createTempDirectory("pebbles-game");
		ModLoader.load(Dist.CLIENT, gameDirectory);
		// Each count keeps only ids in the pebbles namespace, so vanilla entries are left out;
		// PebblesModBlocks alone contributes 27 blocks and PebblesModEntities 11 entity types.
		System.out.println("Registered under pebbles: " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS) + " items, "
				+ count(ForgeRegistries.ENTITY_TYPES) + " entity types, " + count(ForgeRegistries.FEATURES) + " features");
		for (CreativeModeTab tab : CreativeModeTabs.allTabs())
			System.out.println("Creative tab " + tab + ": " + tab.getDisplayItems());
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		renderers.forEach((type, renderer) -> System.out.println("Renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getSimpleName()));

		// A server starts with an overworld and a nether, and the client's player joins it.
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.getPlayerList().placeNewPlayer(Minecraft.getInstance());
		System.out.println("Config file: " + gameDirectory.resolve("config/pebbles.json") + (Files.exists(gameDirectory.resolve("config/pebbles.json")) ? "" : " (missing)"));
		// The server line reads the player's level and the client line reads
		// Minecraft.getInstance().level, so comparing the two shows whether the settings match on
		// both sides.
		printSettings("server", player.f_19853_);
		printSettings("client", Minecraft.getInstance().level);

		// The player sneaks and right-clicks the top face of a dirt block, then right-clicks it once more without sneaking.
		BlockPos dirt = new BlockPos(0, 64, 0);
		player.f_19853_.setBlock(dirt, Blocks.DIRT.m_49966_(), 3);
		// Sneaking is switched on before the first click and off again before the second, so the
		// two clicks differ only in that flag.
		player.setShiftKeyDown(true);
		player.gameMode.useItemOn(player, dirt, Direction.UP);
		// drops lists every item entity in the level, so the second print also shows anything
		// still lying there from the first click.
		System.out.println("Sneaking right-click on dirt at " + dirt + ": " + drops(player.f_19853_));
		player.setShiftKeyDown(false);
		player.gameMode.useItemOn(player, dirt, Direction.UP);
		System.out.println("After one more right-click without sneaking: " + drops(player.f_19853_));

		// The player picks up a dropped stone pebble.
		ItemEntity pebble = new ItemEntity(player.f_19853_, 2, 64, 0, new ItemStack(PebblesModItems.STONE_PEBBLE.get()));
		player.f_19853_.m_7967_(pebble);
		pebble.playerTouch(player);
		// The count runs over every recipe id the server knows and keeps those the player's recipe
		// book contains, so it includes recipes known before the pickup too.
		System.out.println("After picking up a stone pebble the player knows "
				+ server.getRecipeManager().getRecipeIds().filter(player.getRecipeBook()::contains).count() + " recipes");

		// The player, in survival, throws a stone pebble from a stack of 5.
		player.setPos(0, 64, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PebblesModItems.STONE_PEBBLE.get(), 5));
		player.gameMode.useItem(player, player.f_19853_, player.getMainHandItem(), InteractionHand.MAIN_HAND);
		System.out.println("After the throw: " + player.getMainHandItem() + " left, on cooldown "
				+ player.getCooldowns().isOnCooldown(PebblesModItems.STONE_PEBBLE.get()));
		// Every pebble projectile class extends AbstractArrow, so this filter catches thrown
		// pebbles along with any other arrow in the level; the owner check uses ==, so it is true
		// only for this exact player object.
		player.f_19853_.getAllEntities().stream().filter(AbstractArrow.class::isInstance).map(AbstractArrow.class::cast)
				.forEach(arrow -> System.out.println("Projectile " + ForgeRegistries.ENTITY_TYPES.getKey(arrow.getType()) + ", owned by the player "
						+ (arrow.getOwner() == player) + ", motion " + arrow.getDeltaMovement()));

		// The configured stone pebble feature, placed at a block its rule accepts in the overworld, and at the same spot in the nether.
		ConfiguredFeature<?, ?> feature = server.getConfiguredFeature(new ResourceLocation("pebbles:stone_pebble_block"));
		place(feature, server.getLevel(Level.f_46428_), new BlockPos(8, 70, 8));
		place(feature, server.getLevel(Level.f_46429_), new BlockPos(8, 70, 8));
	}

	private static void place(ConfiguredFeature<?, ?> feature, ServerLevel level, BlockPos pos) {
		// The spot is seeded with Blocks.f_50034_ first, so the check below can tell whether the
		// feature replaced it.
		level.setBlock(pos, Blocks.f_50034_.m_49966_(), 3);
		boolean placed = feature.place(level, new Random(), pos);
		// Prints "unchanged" while the seeded block remains, otherwise the registry id of whatever
		// block now stands there.
		System.out.println("Stone pebble feature in " + level.m_46472_() + " at " + pos + ": placed " + placed + ", the block there is now "
				+ (level.m_8055_(pos).m_60734_() == Blocks.f_50034_ ? "unchanged" : ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_())));
	}

	/**
	 * Gathers all item entities in the level, not only new ones, and formats each with its
	 * m_32055_() value and position; with none the result is "[]".
	 */
	private static String drops(Level level) {
		return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast)
				.map(drop -> drop.m_32055_() + " at " + drop.position()).toList().toString();
	}

	private static void printSettings(String side, LevelAccessor world) {
		PebblesModVariables.MapVariables settings = PebblesModVariables.MapVariables.get(world);
		System.out.println("Settings on the " + side + ": general " + settings.general + ", balance " + settings.balance + ", surface " + settings.surface
				+ ", nether " + settings.nether);
	}

	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("pebbles")).count();
	}
}
