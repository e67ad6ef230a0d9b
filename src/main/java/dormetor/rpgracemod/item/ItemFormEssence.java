/*
 * Adds an ascended race form to the player when this item is used on the client. The form id comes
 * from RaceRegistry, using the name given at construction, and is added to the player's race
 * capability only if it is not already there. The updated form list is then sent to the server.
 * When func_184812_l_ is false, one item is also taken from the used hand locally and the server
 * is told about that hand. The use always ends with PASS and the incoming stack as the result.
 */
package dormetor.rpgracemod.item;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.network.RemoveHeldItemMessage;
import dormetor.rpgracemod.network.UpdateAscendedFormsMessage;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFormEssence extends Item
{
    /**
     * The name is fixed at construction and resolved to an id on each use.
     */
    protected final String ascRaceName;
    
	public ItemFormEssence(String unlocalizedName, String ascRaceNameI)
	{
        this.func_77655_b(unlocalizedName);
		this.ascRaceName = ascRaceNameI;
	}

	public String getAscRaceName()
	{
		return ascRaceName;
	}

    // Unlocks the ascended form client-side, then syncs it and the consumed item to the server
    @SideOnly(Side.CLIENT)
	@Override
	public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand)
	{
		if(playerIn instanceof AbstractClientPlayer)
		{
			PlayerRaceCapabilityManager.PlayerRaceCapability prc = playerIn.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
			// The duplicate check keeps the form list free of repeated ids, so a second use of the
			// same essence sends nothing and consumes nothing.
			if(!prc.getAscForms().contains(RaceRegistry.getAscendedRaceId(this.ascRaceName)))
			{
				prc.getAscForms().add(RaceRegistry.getAscendedRaceId(this.ascRaceName));
				RPGRaceMod.wrapper.sendToServer(new UpdateAscendedFormsMessage(prc.getAscForms(), playerIn.func_110124_au()));
				if(!playerIn.func_184812_l_())
				{
					// One item is taken from the slot that RemoveHeldItemMessage.slot picks for
					// this hand; the message that follows carries the player's id and the same
					// hand.
					playerIn.field_71071_by.func_70298_a(RemoveHeldItemMessage.slot(playerIn, hand), 1);
					RPGRaceMod.wrapper.sendToServer(new RemoveHeldItemMessage(playerIn.func_110124_au(), hand));
				}
			}
		}
    	return new ActionResult<ItemStack>(EnumActionResult.PASS, itemStackIn);
	}
}
