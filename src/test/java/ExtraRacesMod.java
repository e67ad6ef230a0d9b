import dormetor.rpgracemod.item.ItemFormEssence;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceHumanClient;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Another mod beside RPGRaceMod (loaded with --mod ExtraRacesMod): nine more base races, so the
 * race screen has two pages, and two ascended forms with their Form Essences.
 */
@Mod(modid = "extraraces")
public class ExtraRacesMod {

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		// Race1 to Race9, each 0.6 wide.
		for (int i = 1; i <= 9; i++)
			RaceRegistry.registerRace(race("Race" + i, 0.6F));
		RaceRegistry.registerAscendedRace(race("Avatar", 0.6F));
		// Wraith's width of 1.0 is what JobsTest expects on the player once the form is taken.
		RaceRegistry.registerAscendedRace(race("Wraith", 1.0F));
		// The second argument matches the ascended race's getName.
		GameRegistry.registerItem(new ItemFormEssence("formEssenceAvatar", "Avatar"), "formEssenceAvatar");
		GameRegistry.registerItem(new ItemFormEssence("formEssenceWraith", "Wraith"), "formEssenceWraith");
	}

	/**
	 * name and width are final so the anonymous race can capture them.
	 */
	static RaceHumanClient race(final String name, final float width) {
		return new RaceHumanClient() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public float getWidth(EntityPlayer player) {
				return width;
			}
		};
	}
}
