/*
 * Item that, when used from the hand, opens a mod GUI at the player's position. The GUI id is
 * fixed when the item is built: the public constructor picks the race menu and the protected one
 * lets subclasses pass another id.
 */
package dormetor.rpgracemod.item;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.GuiHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRaceChanger extends Item {
	
	/**
	 * Passed to openGui on every use, and final, so one item instance always opens the same
	 * screen.
	 */
	private final int guiId;
	
	public ItemRaceChanger(String unlocalizedName) {
		this(unlocalizedName, GuiHandler.ID_RACEMENU);
	}
	
	protected ItemRaceChanger(String unlocalizedName, int guiIdI) {
		this.guiId = guiIdI;
		this.func_77655_b( unlocalizedName );
		this.func_77637_a( CreativeTabs.field_78026_f );
	}
	
	/**
	 * Client-only, so on a dedicated server this override is absent and the GUI opens from the
	 * client side alone.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
		// Opens the item's GUI id at the player's block position; the coordinates are truncated
		// toward zero, not floored.
		playerIn.openGui( RPGRaceMod.instance, guiId, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v );
		// PASS with the untouched stack, so nothing is consumed.
		return new ActionResult<ItemStack>( EnumActionResult.PASS, itemStackIn );
	}
	
}
