// Stand-in for Minecraft 1.7.10: a player, with an inventory, potion effects, food and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
	// Why a player can't sleep.
	public enum EnumStatus
	{
		OTHER_PROBLEM
	}

	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	// The chat the player was sent, kept so that a run can print it.
	public final List<String> chat = new ArrayList<String>();
	private final Map<Integer, PotionEffect> effects = new TreeMap<Integer, PotionEffect>();
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World world)
	{
		super(world);
	}

	// A chat message.
	public void func_145747_a(ChatComponentText message)
	{
		chat.add(message.func_150260_c());
	}

	// A chat message from the game itself.
	public void func_146105_b(ChatComponentText message)
	{
		chat.add(message.func_150260_c());
	}

	// Adds an effect. One already active is replaced only by a stronger one, or by as strong a one
	// that lasts longer.
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect active = effects.get(effect.func_76456_a());
		if(active == null || effect.func_76458_c() > active.func_76458_c() || effect.func_76458_c() == active.func_76458_c() && effect.func_76459_b() > active.func_76459_b())
			effects.put(effect.func_76456_a(), effect);
	}

	// Removes the effect with this potion id.
	public void func_82170_o(int id)
	{
		effects.remove(id);
	}

	public boolean func_70644_a(Potion potion)
	{
		return effects.containsKey(potion.field_76415_H);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return effects.get(potion.field_76415_H);
	}

	// The active effects.
	public Collection<PotionEffect> func_70651_bq()
	{
		return effects.values();
	}

	public FoodStats func_71024_bL()
	{
		return foodStats;
	}
}
