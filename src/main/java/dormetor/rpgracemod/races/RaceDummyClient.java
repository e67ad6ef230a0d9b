/*
 * Supplies the client-side look and text of the fallback race that RaceRegistry returns for
 * out-of-range ids. It uses a human body model, a human armor model and a default skin, each built
 * once in the constructor and returned unchanged for every player. All ability texts read "None",
 * and every render hook and client power is left empty.
 */
package dormetor.rpgracemod.races;

import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.armor.ModelHumanArmor;
import dormetor.rpgracemod.model.race.ModelHumanRace;
import dormetor.rpgracemod.model.race.ModelRaceBase;
import dormetor.rpgracemod.race.BaseRaceClient;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class RaceDummyClient extends RaceDummy implements BaseRaceClient {
	private ModelHumanRace modelCustomPlayer;
	private ModelHumanArmor modelCustomArmor;
	private ResourceLocation texture;
	
	/**
	 * Building the models here rather than per call means one instance serves every player and
	 * every frame; the armor model is handed this race.
	 */
	public RaceDummyClient(){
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
		return "None";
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
	public void preRenderArmFirstPerson(EntityPlayer player) {
	}

	@Override
	public void preRenderArmThirdPerson(EntityPlayer player) {
	}

	@Override
	public void preRenderCape(EntityPlayer player) {
	}
	
	//Returns the instance of the texture location
	@Override
	public ResourceLocation getTexture(EntityPlayer player) {
		return texture;
	}	

	/**
	 * useSkin is ignored here; RaceRegistry.getTexture only asks this race for its texture when
	 * useSkin is false.
	 */
	@Override
	public ModelRaceBase getPlayerModel(EntityPlayer player, boolean useSkin) {
		return modelCustomPlayer;
	}

	@Override
	public ModelCustomArmorBase getArmorModel(EntityPlayer player) {
		return modelCustomArmor;
	}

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
	}

	@Override
	public void useAltActiveRacialPowerClient(EntityPlayer player) {
	}
}
