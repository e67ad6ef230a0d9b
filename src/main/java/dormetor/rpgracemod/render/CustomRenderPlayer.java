package dormetor.rpgracemod.render;

import java.util.ArrayList;
import java.util.List;

import dormetor.rpgracemod.layer.LayerCustomArmor;
import dormetor.rpgracemod.layer.LayerCustomElytra;
import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.race.ModelRaceBase;
import dormetor.rpgracemod.race.BaseRaceClient;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The player renderer: draws a player with its race's model and texture (or the player's own
 * skin), the race's armor layer and the elytra layer. CustomRenderManager sets the race before
 * each draw.
 */
@SideOnly(Side.CLIENT)
public class CustomRenderPlayer extends RenderLivingBase<AbstractClientPlayer>
{
	/**
	 * Armor layers by race id, one list for base races and one for ascended races. The same id
	 * picks a different layer depending on isAsc.
	 */
	private final List<LayerCustomArmor> raceLayers = new ArrayList<LayerCustomArmor>();
	private final List<LayerCustomArmor> ascRaceLayers = new ArrayList<LayerCustomArmor>();
	/**
	 * Used for any id outside both lists, -1 included.
	 */
	private LayerCustomArmor dummyLayer;
	/**
	 * The race layer now in the layer list. setRace keeps at most one race layer there at a time.
	 */
	private LayerCustomArmor armorLayer;
	private BaseRaceClient race;
	private ModelRaceBase model;
	private boolean useSkin;
	/**
	 * When false, func_177093_a draws no layers at all, the elytra included.
	 */
	private boolean shouldRenderLayers = true;

	public CustomRenderPlayer(RenderManager renderManager, float shadowSize)
	{
		// The model comes with the race in setRace.
		super(renderManager, null, shadowSize);
		// Added once and never removed. Armor layers go in at index 0, so they always draw before
		// the elytra.
		this.func_177094_a(new LayerCustomElytra(this));
	}

	/**
	 * Makes an armor layer for each registered race, base and ascended, and one for the dummy.
	 * Must run after the races are registered and sorted, because the layers are found by race id.
	 */
	public void createRaceLayers()
	{
		// Cleared first, so running this again does not double the lists and a race's id still
		// matches its position.
		this.raceLayers.clear();
		this.ascRaceLayers.clear();
		for (int i = 0; i < RaceRegistry.getNumRaces(); i++)
		{
			this.raceLayers.add(new LayerCustomArmor(this, (BaseRaceClient) RaceRegistry.getRace(i)));
		}
		for (int i = 0; i < RaceRegistry.getNumAscendedRaces(); i++)
		{
			this.ascRaceLayers.add(new LayerCustomArmor(this, (BaseRaceClient) RaceRegistry.getAscendedRace(i)));
		}
		this.dummyLayer = new LayerCustomArmor(this, (BaseRaceClient) RaceRegistry.getRace(-1));
	}

	/**
	 * Sets the race the next draws use: its model, shadow and armor layer, and whether the
	 * player's own skin replaces the race's texture.
	 * @param id the race's id in the ascended list if isAsc, else in the base list; an id with no
	 * layer gets the dummy's, as RaceRegistry gives the dummy race for it.
	 */
	public void setRace(BaseRaceClient raceI, int id, boolean isAsc, boolean useSkinI, AbstractClientPlayer player)
	{
		this.race = raceI;
		this.useSkin = useSkinI;
		this.model = raceI.getPlayerModel(player, useSkinI);
		// The constructor passes no model, so nothing can be drawn before the first setRace.
		this.field_77045_g = this.model;
		this.field_76989_e = raceI.getShadowSize(player);

		List<LayerCustomArmor> layers = isAsc ? this.ascRaceLayers : this.raceLayers;
		// For example, id 5 with three base races gives the dummy layer.
		LayerCustomArmor layer = id >= 0 && id < layers.size() ? layers.get(id) : this.dummyLayer;
		// The swap happens only on a change. The old layer is removed before the new one goes in,
		// so two armor layers never draw together. On the first call the old layer is null and
		// remove finds nothing.
		if (layer != this.armorLayer)
		{
			this.field_177097_h.remove(this.armorLayer);
			this.armorLayer = layer;
			// Null only if createRaceLayers has not run yet. In that case no armor layer is drawn.
			if (layer != null)
			{
				this.field_177097_h.add(0, layer);
			}
		}
	}

	public void setShouldRenderLayers(boolean shouldRenderLayersI)
	{
		this.shouldRenderLayers = shouldRenderLayersI;
	}

	public BaseRaceClient getCurrentRace()
	{
		return this.race;
	}

	@Override
	public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// An arm holding something is posed as holding an item.
		ModelBiped.ArmPose mainPose = entity.func_184582_a(EntityEquipmentSlot.MAINHAND) != null ? ModelBiped.ArmPose.ITEM : ModelBiped.ArmPose.EMPTY;
		ModelBiped.ArmPose offPose = entity.func_184582_a(EntityEquipmentSlot.OFFHAND) != null ? ModelBiped.ArmPose.ITEM : ModelBiped.ArmPose.EMPTY;
		// For a right-handed player the main hand is the right arm. For a left-handed player it is
		// the left arm.
		ModelBiped.ArmPose rightPose = entity.func_184591_cq() == EnumHandSide.RIGHT ? mainPose : offPose;
		ModelBiped.ArmPose leftPose = entity.func_184591_cq() == EnumHandSide.RIGHT ? offPose : mainPose;
		float swingProgress = entity.func_70678_g(partialTicks);

		this.model.setStatusCustom(swingProgress, entity.func_184218_aH(), entity.func_70631_g_(), entity.func_70093_af());
		this.model.setArmPosesCustom(leftPose, rightPose);
		// The armor model is posed the same way, since the armor layer only copies swing, riding
		// and child onto it.
		if (this.armorLayer != null)
		{
			ModelCustomArmorBase armor = this.armorLayer.getModelFromSlotCustom(EntityEquipmentSlot.CHEST, entity);
			armor.setStatusCustom(swingProgress, entity.func_184218_aH(), entity.func_70631_g_(), entity.func_70093_af());
			armor.setArmPosesCustom(leftPose, rightPose);
		}
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected void func_177093_a(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (this.shouldRenderLayers)
		{
			super.func_177093_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
	{
		return RaceRegistry.getTexture(entity, this.useSkin, this.race);
	}

	/**
	 * Draws the player's arm on the given side in first person with the race's texture and model.
	 */
	public void renderArmFirstPerson(AbstractClientPlayer player, EnumHandSide side)
	{
		// Binds the same texture a full draw would use, the player's own skin included. The colour
		// is then reset to opaque white, so a tint left by an earlier draw does not colour the
		// arm.
		this.func_110776_a(this.func_110775_a(player));
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.race.preRenderArmFirstPerson(player);
		// A still pose, not sneaking or swinging, with the arm straight down.
		this.model.setStatusCustom(0.0F, false, false, false);
		// Angles are set after the status, so they see no swing, riding or sneak. 0.0625 is the
		// model's scale of one sixteenth per model unit.
		this.model.setRotationAnglesCustom(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
		ModelRenderer arm = side == EnumHandSide.RIGHT ? this.model.getRightArmCustom() : this.model.getLeftArmCustom();
		arm.field_78795_f = 0.0F;
		arm.func_78785_a(0.0625F);
	}
}
