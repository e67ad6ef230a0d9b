// Stand-in for Minecraft 1.10.2 (RenderItem): draws nothing; holds the ItemModelMesher. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

public class RenderItem
{
	private final ItemModelMesher itemModelMesher = new ItemModelMesher();

	public ItemModelMesher func_175037_a()
	{
		return this.itemModelMesher;
	}
}
