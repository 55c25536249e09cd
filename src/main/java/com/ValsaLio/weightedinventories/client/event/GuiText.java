/*
 * Draws one overlay line of the form "weight/max Weight" in the given color, placed from
 * Config.startX and from Config.startY above the bottom of the scaled screen.
 */
package com.ValsaLio.weightedinventories.client.event;

import com.ValsaLio.weightedinventories.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

public class GuiText {
	private String text = "";
	private String text2 = "";
	public static int guiTick = 600;
	private boolean seen = false;
	private ScaledResolution res;

	public GuiText() {
	}

	public void drawOverlay(int weight,int color) {

		this.res = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);

		this.seen = true;
		GL11.glDisable(GL11.GL_BLEND);

		// In integer arithmetic, w/2 - (w/2 - startX) reduces to exactly Config.startX.
		int x = this.res.func_78326_a() / 2 - (this.res.func_78326_a() / 2 - Config.startX);

		if (Minecraft.func_71410_x().func_71372_G()) {
			x += 15;
		}

		// getX then shifts the line left by 5 per digit of the weight.
		x = ClientEventHandler.getX(x, weight);

		Minecraft.func_71410_x().field_71466_p.func_78261_a(String.valueOf(weight) + "/" + Config.max_Weight + " Weight", x, this.res.func_78328_b() - Config.startY, color);

	}

}
