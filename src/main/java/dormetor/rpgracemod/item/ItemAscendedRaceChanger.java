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

/**
 * Item that opens the ascended form selection screen when used.
 */
public class ItemAscendedRaceChanger extends Item {
	
	public ItemAscendedRaceChanger(String unlocalizedName) {
		this.func_77655_b( unlocalizedName );
		this.func_77637_a( CreativeTabs.field_78026_f );
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.openGui( RPGRaceMod.instance, GuiHandler.ID_ASCENDED_RACEMENU, playerIn.field_70170_p, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v );
		return new ActionResult<ItemStack>( EnumActionResult.PASS, itemStackIn );
	}
	
}
