/*
 * Maps GUI ids to screens: 0 is the race menu, 1 the portable crafting grid, 2 the ascended race
 * menu. Only id 1 has a server-side container, so the two race menus open on the client alone, and
 * any unknown id yields null on both sides.
 */
package dormetor.rpgracemod.interaction;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GuiHandler implements IGuiHandler {

	public static final int ID_RACEMENU = 0;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (PCG_ID == ID) {
			// The grid is bound to the player's inventory, world and current position.
			return new PortableCraftingGrid(player.field_71071_by, player.field_70170_p, player.func_180425_c());
		}
		return null;
	}

	public static final int PCG_ID = 1;
	public static final int ID_ASCENDED_RACEMENU = 2;

	@SideOnly(Side.CLIENT)
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID_RACEMENU == ID) {
			return new RaceMenu();
		} else if (PCG_ID == ID) {
			return new PortableCraftingGridGui(player.field_71071_by, player.field_70170_p);
		} else if (ID_ASCENDED_RACEMENU == ID) {
			return new AscendedRaceMenu((AbstractClientPlayer) player);
		}
		return null;
	}

}
