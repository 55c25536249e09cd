// The example start. It plays the game's part with the stand-in of the game in stubs/: registers a
// small world's blocks and items, loads the mod as Forge does, and posts one of each event that the
// mod's handlers subscribe to, printing what they did.
//   arguments: [config folder] then "modid:name count" pairs, the stacks the players carry
package example;

import com.ValsaLio.weightedinventories.Config;
import com.ValsaLio.weightedinventories.WeightedInventories;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressed;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.WorldEvent;

public class ExampleGame
{
	public static void main(String[] args)
	{
		// The pairs come in twos, so an odd first argument is the config folder.
		File configDirectory = new File(args.length % 2 == 1 ? args[0] : "target/example/config");
		// When the count is odd, subList starts at 1 and skips the folder; five arguments, for
		// instance, leave the four after it as two pairs.
		List<String> stacks = Arrays.asList(args).subList(args.length % 2, args.length);
		// With no pairs, the players carry the default load: 64 stone, 2 obsidian, an iron pickaxe
		// and another mod's backpack. With the default config these weigh 96, 300, 14.3 and 1,
		// which is 411.3 in all.
		if(stacks.isEmpty())
			stacks = Arrays.asList("minecraft:stone", "64", "minecraft:obsidian", "2", "minecraft:iron_pickaxe", "1", "othermod:backpack", "1");

		// Registration comes before load, because postInit builds the weight lists from what the
		// registries hold.
		registerWorld();
		load(configDirectory);
		// fml is the preInit event the mod kept, so its file is the one the settings were just
		// read from.
		System.out.println("config: " + WeightedInventories.fml.getSuggestedConfigurationFile() + " (mode " + Config.mode + ", max weight " + Config.max_Weight + ")");
		// The save root is set before the load event because the world load handler puts
		// Config.directory under it.
		DimensionManager.setCurrentSaveRootDirectory(new File("target/example/saves/world"));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());

		// Both players carry the same stacks. The client player lives in a World built with true,
		// which the weight code checks to keep the client's weight for the HUD.
		EntityPlayerMP server = carrying(new EntityPlayerMP(new World(false)), stacks);
		EntityClientPlayerMP client = carrying(new EntityClientPlayerMP(new World(true)), stacks);
		// The client player becomes the game's current player, the one whose weight the HUD draws.
		Minecraft.func_71410_x().field_71439_g = client;

		for(int i = 0; i < server.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack stack = server.field_71071_by.func_70301_a(i);
			if(stack == null)
				continue;
			// Each tooltip list starts empty, so the printed lines are only what the handler
			// added.
			List<String> toolTip = new ArrayList<String>();
			MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
			System.out.println("tooltip of " + stack.field_77994_a + " " + name(stack) + ": " + toolTip);
		}

		EntityItem ground = new EntityItem(server.field_70170_p, 2, 64, 0, new ItemStack(GameData.itemRegistry.getObject("minecraft:iron_block"), 64));
		// post returns true when the handler cancels the pickup. A partial pickup is also
		// cancelled, after the handler has already moved the part that fits. With the default
		// load, 13 iron blocks fit (411.3 + 130 = 541.3), while a 14th would pass the 550 limit,
		// so 51 stay on the ground.
		boolean cancelled = MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(server, ground));
		// Only an uncancelled pickup is completed here, and it takes the whole stack as the game
		// would.
		if(!cancelled)
			server.field_71071_by.func_70441_a(ground.func_92059_d());
		System.out.println("pickup of 64 minecraft:iron_block: cancelled " + cancelled + ", " + count(server, "minecraft:iron_block") + " in the inventory, " + ground.func_92059_d().field_77994_a + " left on the ground" + chat(server));

		// The height and an upward motion of 0.42 are set as at the start of a jump, so the
		// printout shows what the handler left of the jump.
		server.field_70163_u = 64;
		server.field_70181_x = 0.42;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(server));
		System.out.println("jump: motionY 0.42 -> " + server.field_70181_x + chat(server));

		PlayerSleepInBedEvent sleep = new PlayerSleepInBedEvent(server);
		MinecraftForge.EVENT_BUS.post(sleep);
		// A null result means the handler let the player sleep.
		System.out.println("sleep: " + (sleep.result == null ? "allowed" : sleep.result) + chat(server));

		// The first tick records the inventory, the second drops what is over the limit.
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(server));
		// With the default load, the player is at 541.3 after the pickup, within 550, so this tick
		// drops nothing and only the effects show.
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(server));
		System.out.print("server tick: effects");
		for(PotionEffect effect : server.func_70651_bq())
			System.out.print(" [potion " + effect.func_76456_a() + " amplifier " + effect.func_76458_c() + "]");
		System.out.print(", dropped");
		// Here the server world's entity list holds only the items the tick dropped.
		for(Entity entity : server.field_70170_p.field_72996_f)
			System.out.print(" [" + ((EntityItem) entity).func_92059_d().field_77994_a + " " + name(((EntityItem) entity).func_92059_d()) + "]");
		System.out.println();

		// The game sends the client the server's inventory; the first client tick sets the tiers.
		for(int i = 0; i < server.field_71071_by.func_70302_i_(); i++)
			client.field_71071_by.func_70299_a(i, ItemStack.func_77944_b(server.field_71071_by.func_70301_a(i)));
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(client));
		// The horizontal motion is set after the first tick, so the second tick scales it by the
		// tier the first tick set.
		client.field_70159_w = 0.2;
		client.field_70179_y = 0.2;
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(client));
		System.out.println("client tick: motionX and motionZ 0.2 -> " + client.field_70159_w + ", " + client.field_70179_y);

		// The HUD draws through the game's font renderer, whose drawn list records each text so it
		// can be printed.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
		System.out.println("HUD: " + Minecraft.func_71410_x().field_71466_p.drawn);
		System.out.println("backpack folder: " + Config.directory);
	}

	// The world's blocks, each with its item, and a few items, as the game and another mod register them.
	public static void registerWorld()
	{
		// Air is registered as a block only, with no item, and it gets no weight.
		GameData.blockRegistry.register("minecraft:air", Blocks.field_150350_a);
		block("minecraft:stone", Blocks.field_150348_b);
		// The float is the hardness postInit weighs by: dirt's 0.5 and glass's 0.3 are raised to
		// the opaque and not opaque floors, and obsidian's 50 is tripled by the heavy list to 150.
		block("minecraft:dirt", new Block(new Material(), 0.5F, true, 0));
		block("minecraft:glass", new Block(new Material(), 0.3F, false, -1));
		block("minecraft:water", new BlockLiquid(new Material(), 100.0F));
		// The compressed iron block's weight is doubled, from 5 to 10.
		block("minecraft:iron_block", new BlockCompressed(Material.field_151573_f, 5.0F, 1));
		block("minecraft:obsidian", new Block(new Material(), 50.0F, true, 3));
		// These are plain items with no block; the othermod ones take defaultItem as their weight.
		for(String name : new String[]{"minecraft:iron_pickaxe", "minecraft:feather", "minecraft:apple", "othermod:gear", "othermod:backpack"})
			GameData.itemRegistry.register(name, new Item());
	}

	private static void block(String name, Block block)
	{
		GameData.blockRegistry.register(name, block);
		// Each block's item is registered under the same id, which lets getWeight find a block's
		// weight for its stack.
		GameData.itemRegistry.register(name, new ItemBlock(block));
	}

	// Forge's loading: preInit, init and postInit, with the config file named after the modid.
	public static WeightedInventories load(File configDirectory)
	{
		WeightedInventories mod = new WeightedInventories();
		// The preInit event carries the folder and the modid from the @Mod annotation, and the
		// modid names the config file inside that folder.
		mod.preInit(new FMLPreInitializationEvent(configDirectory, WeightedInventories.class.getAnnotation(Mod.class).modid()));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		return mod;
	}

	// Gives the player the stacks, "modid:name", "count" pairs, at 0, 64, 0.
	public static <P extends EntityPlayer> P carrying(P player, List<String> stacks)
	{
		// Every carried player stands at height 64, the height of the dropped stacks and of the
		// tests' water block.
		player.field_70163_u = 64;
		// The i + 1 < size check skips a trailing name that has no count.
		for(int i = 0; i + 1 < stacks.size(); i += 2)
		{
			Item item = GameData.itemRegistry.getObject(stacks.get(i));
			// An id that is not in the registry throws, naming the id.
			if(item == null)
				throw new IllegalArgumentException("no item " + stacks.get(i));
			// A count that is not a number makes parseInt throw NumberFormatException.
			player.field_71071_by.func_70441_a(new ItemStack(item, Integer.parseInt(stacks.get(i + 1))));
		}
		return player;
	}

	private static String name(ItemStack stack)
	{
		// The registry's reverse lookup gives the stack's "modid:name", the same form the
		// arguments use.
		return GameData.itemRegistry.func_148750_c(stack.func_77973_b());
	}

	private static int count(EntityPlayer player, String name)
	{
		int count = 0;
		// The count sums every slot, so stacks split over several slots are counted together.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if(stack != null && name.equals(name(stack)))
				count += stack.field_77994_a;
		}
		return count;
	}

	// The chat the player was sent since the last call.
	private static String chat(EntityPlayer player)
	{
		String chat = player.chat.isEmpty() ? "" : ", chat " + player.chat;
		// Clearing the chat makes each printout show only what the last event sent.
		player.chat.clear();
		return chat;
	}
}
