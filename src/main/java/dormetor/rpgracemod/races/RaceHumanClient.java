/*
 * Adds the Human race's client-side model, texture and ability texts on top of RaceHuman. The body
 * model, armor model and default skin location are built once in the constructor, and the same
 * objects are returned for every player. The active-power text and useActiveRacialPowerClient both
 * point to the portable crafting grid, while every other text reads "None" and the render hooks
 * are empty.
 */
package dormetor.rpgracemod.races;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.interaction.GuiHandler;
import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.armor.ModelHumanArmor;
import dormetor.rpgracemod.model.race.ModelHumanRace;
import dormetor.rpgracemod.model.race.ModelRaceBase;
import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class RaceHumanClient extends RaceHuman implements BaseRaceClient{
	private ResourceLocation texture;
	private ModelHumanRace modelCustomPlayer;
	private ModelHumanArmor modelCustomArmor;
	
	/**
	 * These are shared instances: any change made to these models or to the texture affects every
	 * Human player at once.
	 */
	public RaceHumanClient(){
		super();
		modelCustomPlayer = new ModelHumanRace(1);
		modelCustomArmor = new ModelHumanArmor(this, 0.0F, 0.0F);
		texture = DefaultPlayerSkin.func_177335_a();
	}

	@Override
	public String getWeaknessesDesc() {
		return "None";
	}

	@Override
	public String getActiveAbilityDesc() {
		// This text is meant to match what useActiveRacialPower does, which is open the portable
		// crafting grid.
		return "Open 3x3 crafting grid";
	}

	@Override
	public String getAltActiveAbilityDesc() {
		return "None";
	}

	@Override
	public String getPassiveAbilityDesc() {
		return "None";
	}
	
	@Override
	public ResourceLocation getTexture(EntityPlayer player) {
		return texture;
	}

	
	@Override
	public void preRenderArmFirstPerson(EntityPlayer player) {
	}

	
	@Override
	public void preRenderArmThirdPerson(EntityPlayer player) {
	}

	
	@Override
	public void preRenderCape(EntityPlayer player) {
	}

	
	/**
	 * useSkin does not change the model; the skin choice is made in RaceRegistry.getTexture, which
	 * calls getTexture above only when useSkin is false.
	 */
	@Override
	public ModelRaceBase getPlayerModel(EntityPlayer player, boolean useSkin) {
		return modelCustomPlayer;
	}

	
	@Override
	public ModelCustomArmorBase getArmorModel(EntityPlayer player) {
		return modelCustomArmor;
	}

	/**
	 * Ability costs are plain display strings; "None" pairs with the crafting grid text of
	 * getActiveAbilityDesc.
	 */
	@Override
	public String getActiveAbilityCost() {
		return "None";
	}

	@Override
	public String getAltActiveAbilityCost() {
		return "None";
	}

	@Override
	public void useActiveRacialPowerClient(EntityPlayer player) {
		// Opens the same GUI as the server-side useActiveRacialPower.
		player.openGui(RPGRaceMod.instance , GuiHandler.PCG_ID, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v); 
	}

	@Override
	public void useAltActiveRacialPowerClient(EntityPlayer player) {
	}

}
