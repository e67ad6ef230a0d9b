package dormetor.rpgracemod.item;

import dormetor.rpgracemod.interaction.GuiHandler;

/**
 * Item that opens the ascended form selection screen when used.
 */
public class ItemAscendedRaceChanger extends ItemRaceChanger {
	
	/**
	 * Differs from the Tome only in the GUI id it opens.
	 */
	public ItemAscendedRaceChanger(String unlocalizedName) {
		super( unlocalizedName, GuiHandler.ID_ASCENDED_RACEMENU );
	}
	
}
