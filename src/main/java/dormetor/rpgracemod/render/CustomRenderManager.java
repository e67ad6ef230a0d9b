package dormetor.rpgracemod.render;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;

import dormetor.rpgracemod.race.BaseRaceClient;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class CustomRenderManager extends RenderManager
{
	private CustomRenderPlayer customPlayerRenderer;
	private final Map<String, CustomRenderPlayer> customSkinMap = Maps.<String, CustomRenderPlayer>newHashMap();
	private static int playerRaceId;
	
	
	public CustomRenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
		super(renderEngineIn, itemRendererIn);
		// A single player renderer is made here and reused for every player this manager draws.
		customPlayerRenderer = new CustomRenderPlayer(this, 0.5F);
	}

	void updateRace(AbstractClientPlayer player) {
		// The capability is used without a null check, so every player rendered here must
		// carry RACE_CAP.
		PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		// Ascended players use the ascended registry with the ascended id; others use the base
		// registry with the base id.
		if(!prc.isAscended()) { //isn't ascended
			setRace((BaseRaceClient) RaceRegistry.getRace(prc.getBaseRaceId()), prc.getBaseRaceId(), prc.isAscended(), prc.usesSkin(), player);
		}
		else {
			setRace((BaseRaceClient) RaceRegistry.getAscendedRace(prc.getAscRaceId()), prc.getAscRaceId(), prc.isAscended(), prc.usesSkin(), player);
		}
	}

	public void createRaceLayers() {
		customPlayerRenderer.createRaceLayers();
	}

	/** Re-defines the custom player renderer for use.
	 *  Uses string "default" and "slim" as the map keys. 
	 * @param race The race to be used
	 * @param id the race's id
	 * @param isAsc whether or not the race uses an ascended skin
	 */
	private void setRace(BaseRaceClient race, int id, boolean isAsc, boolean useSkin, AbstractClientPlayer player) { 
		customPlayerRenderer.setRace(race, id, isAsc, useSkin, player);
		// This field is static, so it holds the id last set by any instance.
		playerRaceId = id;
		// Both skin types share one renderer whose race state is changed in place, so it renders
		// with whichever race was set last.
		customSkinMap.put("default", customPlayerRenderer);
		customSkinMap.put("slim", customPlayerRenderer);	
	}

	/**
	 * Returns an unmodifiable view of the map with keys of "default" or "slim" and the values as the CustomRenderPlayer
	 * @return The unmodifiable view of the map
	 */
	public Map<String, CustomRenderPlayer> getCustomSkinMap(){
		return Collections.<String, CustomRenderPlayer>unmodifiableMap(this.customSkinMap);
	}

	/**
	 * Returns an instance of Render appropriate for the given entity class. If the class has no render, then Render for
	 * the nearest superclass that has one.
	 */
	public <T extends Entity> Render<T> func_78715_a(Class <? extends Entity > entityClass)
	{
		Render<? extends Entity > render = this.field_78729_o.get(entityClass);
		if (render == null && entityClass != Entity.class)
		{
			// Walks up the superclass chain until a renderer is found or Entity.class is reached,
			// then caches the result under the original class so later lookups skip the walk.
			render = this.func_78715_a((Class <? extends Entity >) entityClass.getSuperclass());
			this.field_78729_o.put(entityClass, render);
		}
		return (Render<T>) render;
	}

	/**
	 * Returns an instance of Render appropriate for the given entity's class, or null if none found.
	 */
	@Override
	@Nullable
	public <T extends Entity> Render<T> func_78713_a(T entityIn)
	{
		if (entityIn instanceof AbstractClientPlayer)
		{
			String s = ((AbstractClientPlayer)entityIn).func_175154_l();
			CustomRenderPlayer renderPlayer = this.customSkinMap.get(s);
			// Both map keys always hold customPlayerRenderer, so a player gets that one shared
			// renderer whether or not the key is found.
			return (Render<T>)(renderPlayer != null ? renderPlayer : this.customPlayerRenderer);
		}
		else
		{
			return this.<T>func_78715_a(entityIn.getClass());
		}
	}

	@Override
	public void func_188391_a(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox)
	{
		// The race is reloaded from the player's capability before every player render, because
		// the shared renderer may still hold another player's race.
		if(entityIn instanceof AbstractClientPlayer) {
			updateRace((AbstractClientPlayer) entityIn);
		}
		// Layers are switched back on here because doRenderRace leaves them off.
		customPlayerRenderer.setShouldRenderLayers(true); //used to prevent layers from rendering where they shouldn't
		super.func_188391_a(entityIn, x, y, z, entityYaw, partialTicks, hideDebugBox);
	}

	public CustomRenderPlayer getPlayerRenderObject() {
		return customPlayerRenderer;
	}

	/**
	 * Renders the provided {@link BaseRaceClient} onto the {@link Entity}.
	 * @param entityIn the entity to render the race on.
	 * @param race the race to use.
	 * @param isAsc whether or not this race uses an ascended skin.
	 * @param x the x-axis.
	 * @param y the y-axis.
	 * @param z the z-axis.
	 * @param entityYaw the entity's yaw direction.
	 * @param partialTicks remaining time between ticks.
	 * @param hideDebugBox whether or not to display a hitbox.
	 * @param useSkin {@code true} to replace layers onto entity
	 */
	public void doRenderRace(Entity entityIn, BaseRaceClient race, int id, boolean isAsc, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox, boolean useSkin)
	{
		// The entity must be an AbstractClientPlayer, or this cast throws ClassCastException.
		setRace(race, id, isAsc, useSkin, (AbstractClientPlayer) entityIn);
		// Layers stay off for this draw; the next func_188391_a call turns them back on.
		customPlayerRenderer.setShouldRenderLayers(false);
		super.func_188391_a(entityIn, x, y, z, entityYaw, partialTicks, hideDebugBox);
	}

	/**
	 * Gets the skin the custom player renderer uses for the player
	 * @param entity the entity
	 * @return the skin's ResourceLocation
	 */
	public ResourceLocation getCurrentPlayerSkin(AbstractClientPlayer entity){
		return customPlayerRenderer.func_110775_a(entity);
	}
}
