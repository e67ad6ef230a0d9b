// Stand-in for Minecraft 1.10.2 (Item): an item type. Written for this mod's callers; not the game's code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<>();

	private String unlocalizedName;
	private CreativeTabs tab;
	private ResourceLocation registryName;
	protected int maxStackSize = 64;

	public static Item getItemFromBlock(Block block) {
		return blockItems.get(block);
	}

	static void putBlockItem(Block block, Item item) {
		blockItems.put(block, item);
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "item." + unlocalizedName;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/**
	 * A second call here replaces the name, unlike Forge, which throws when a registry name is
	 * already set.
	 */
	public Item setRegistryName(String name) {
		this.registryName = new ResourceLocation(name);
		return this;
	}

	public int getItemStackLimit() {
		return maxStackSize;
	}

	/** onItemRightClick: nothing happens by default. */
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
	}

	@Override
	public String toString() {
		return registryName != null ? registryName.toString() : getUnlocalizedName();
	}
}
