// Stand-in for Minecraft 1.10.2 (GlStateManager): draws nothing; the GL calls the mod makes do nothing. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

public class GlStateManager
{
	public static void func_179094_E()
	{
	}

	public static void func_179121_F()
	{
	}

	public static void func_179109_b(float x, float y, float z)
	{
	}

	public static void func_179152_a(float x, float y, float z)
	{
	}

	public static void func_179131_c(float red, float green, float blue, float alpha)
	{
	}

	public static void func_179147_l()
	{
	}
}
