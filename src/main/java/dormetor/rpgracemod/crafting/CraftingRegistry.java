/*
 * Registers two shaped 3x3 recipes that each yield one ascended race changer, with g in the
 * corners, d on the edges and b in the centre.
 */
package dormetor.rpgracemod.crafting;

import dormetor.rpgracemod.item.ItemRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CraftingRegistry {

	public static void initCrafting() {
		// The first puts ItemRegistry.raceChanger at the centre, so ItemRegistry.init must have
		// run before this.
		GameRegistry.addShapedRecipe(new ItemStack(ItemRegistry.ascendedRaceChanger), new Object[] { "gdg", "dbd",
				"gdg", 'g', Items.field_151043_k, 'd', Items.field_151045_i, 'b', ItemRegistry.raceChanger });
		GameRegistry.addShapedRecipe(new ItemStack(ItemRegistry.ascendedRaceChanger),
				new Object[] { "gdg", "dbd", "gdg", 'g', Blocks.field_150340_R, 'd', Blocks.field_150484_ah, 'b',
						Items.field_151122_aG });
	}

}
