// Stand-in for Minecraft 1.10.2 (CreativeTabs): a creative-menu tab with an icon item. Written for this mod's callers; not the game's code.
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
	/** MISC */
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc") {
		@Override
		public Item func_78016_d() {
			return Items.field_151122_aG;
		}
	};

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();

	@Override
	public String toString() {
		return label;
	}
}
