// Stand-in for Minecraft 1.7.10: the potions the mod gives or takes, under the game's ids.
package net.minecraft.potion;

public class Potion
{
	// Slowness.
	public static final Potion field_76421_d = new Potion(2);
	// Haste.
	public static final Potion field_76422_e = new Potion(3);
	// Mining fatigue.
	public static final Potion field_76419_f = new Potion(4);
	// Hunger.
	public static final Potion field_76438_s = new Potion(17);
	// Weakness.
	public static final Potion field_76437_t = new Potion(18);

	// Id.
	public final int field_76415_H;

	public Potion(int id)
	{
		this.field_76415_H = id;
	}
}
