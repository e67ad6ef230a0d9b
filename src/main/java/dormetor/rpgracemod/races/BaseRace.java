/*
 * Abstract description of one race: fixed stats set once in the constructor, rendering resources
 * that subclasses fill in, and a name and registry id. setPlayerProperties resets several player
 * fields and writes the stats into the player's SharedMonsterAttributes entries, while updateSize
 * rebuilds the bounding box from the race's width and height. Subclasses must supply the shadow
 * size and the three racial power methods, and may override the description strings, the render
 * hooks and onUpdateProperty. A subclass sets the name through setName, which also caches its
 * hash, and RaceRegistry assigns the id through setId when the race is registered.
 */
package dormetor.rpgracemod.races;

import dormetor.rpgracemod.model.ModelCustomArmorBase;
import dormetor.rpgracemod.model.ModelCustomPlayer;
import dormetor.rpgracemod.render.CustomRenderManager;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class BaseRace {
	
	private String raceName;
	/**
	 * Cached String.hashCode of raceName; it changes only through setName.
	 */
	private int hashName;

	/**
	 * These three stay null unless a subclass assigns them, and the getters below return them as
	 * they are.
	 */
	protected ModelCustomPlayer modelCustomPlayer;
    protected ModelCustomArmorBase modelCustomArmor;
	protected ResourceLocation texture;
	
	/*
	 * Used to access stuff in race registry
	 */
	private int id;

	/**
	 * Read by updateSize to size the player's bounding box.
	 */
	private final float width, height;
	private final float eyeHeight;
	private final int health;
	private final int luck;
	private final int armor;
	private final int armor_toughness;
	private final int attack_damage;
	private final int attack_speed;
	private final int knockback_resistance;
	private final float movement_speed;
	private final float air_speed;
			
	public BaseRace(){
		// Default stats: 0.6 wide, 1.8 tall, eye height 1.62, health 20, luck, armor and toughness
		// 0, attack damage 2, attack speed 4, knockback resistance 0, movement 0.7, air speed
		// 0.02.
		this(null, 0.6f, 1.8f, 1.62f, 20, 0, 0, 0, 2, 4, 0, 0.7f, 0.02f);
	}
	
	/**
	 * Every stat goes into a final field, so a race's values cannot change after construction.
	 */
	public BaseRace(CustomRenderManager renderManager, float widthI, float heightI, float eyeHeightI, int healthI, int luckI, int armorI,
			int armor_toughnessI, int attack_damageI, int attack_speedI, int knockback_resistanceI, float movement_speedI, 
			float air_speedI){
		health = healthI;
		luck = luckI;
		armor = armorI;
		armor_toughness = armor_toughnessI;
		attack_damage = attack_damageI;
		attack_speed = attack_speedI;
		knockback_resistance = knockback_resistanceI;
		movement_speed = movement_speedI;
		air_speed = air_speedI;
		eyeHeight = eyeHeightI;
		width = widthI;
		height = heightI;
	}
	
	public void preRenderArmFirstPerson(){}

	public void preRenderArmThirdPerson(){}
	
	public void preRenderCape(){}  
		
	public final int getId(){
		return id;
	}

	public final void setId(int iid){
		id = iid;
	}

	/**
	 * Must run before registration, because RaceRegistry keys its name map by getName; a null name
	 * throws here when hashCode is taken.
	 */
	protected final void setName(String iRaceName){
		raceName = iRaceName;
		hashName = raceName.hashCode();
	}

	public final String getName(){
		return raceName;
	}

	public final int getHashName(){
		return hashName;
	}

	
	/**
	 * With useSkin the player's own value from func_110306_p is used, otherwise the race texture,
	 * which may be null if the subclass never set it.
	 */
	public ResourceLocation getTexture(AbstractClientPlayer player, boolean useSkin){
		if(useSkin)
			return player.func_110306_p();
		return this.texture;
	}
	
	public ModelCustomPlayer getPlayerModel(){
		return this.modelCustomPlayer;
	}

    public ModelCustomArmorBase getArmorModel(){
        return this.modelCustomArmor;
    }
	
	/**
	 * Called by RaceRegistry on every race change, including a change to the dummy race with id
	 * -1.
	 */
	public void setPlayerProperties(EntityPlayer player){
		player.field_70144_Y = 0;
		player.eyeHeight = eyeHeight;
		player.field_70174_ab = 1;
		player.field_70747_aH = air_speed;
		player.field_70145_X = false;
		player.field_70138_W = 1.0f;
		player.captureDrops = true;
		
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188791_g).func_111128_a(this.armor);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_189429_h).func_111128_a(this.armor_toughness);			
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.attack_damage);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188790_f).func_111128_a(this.attack_speed);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111266_c).func_111128_a(this.knockback_resistance);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_188792_h).func_111128_a(this.luck);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.health);
		player.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.movement_speed);
		// RaceEventHandler cancels block breaking and voids crafting while this flag is false, so
		// setting it here is what lets a player with any race do either.
		player.field_71075_bZ.field_75099_e = true;
		if(!player.func_184812_l_()){
			player.field_71075_bZ.field_75102_a = false;
			player.field_71075_bZ.field_75101_c = false;
		}
	}	
		
	/**
	 * Keeps the box's minimum corner and sets the maximum from it: a box starting at (10, 64, 5)
	 * with width 0.6 and height 1.8 ends at (10.6, 65.8, 5.6).
	 */
	public final void updateSize(EntityPlayer player){
		player.field_70130_N = width;
		player.field_70131_O = height;
		AxisAlignedBB axisalignedbb = player.func_174813_aQ();
		player.func_174826_a(new AxisAlignedBB(axisalignedbb.field_72340_a, axisalignedbb.field_72338_b,
				axisalignedbb.field_72339_c, axisalignedbb.field_72340_a + (double)width,
				axisalignedbb.field_72338_b + (double)height, axisalignedbb.field_72339_c + (double)width));
	}
	
	public final float getWidth(){
		return width;
	}
	
	public final float getHeight(){
		return height;
	}
	
	public final int getHealth(){
		return health;
	}	

	public final int getLuck(){
		return luck;
	}
	
	public final int getArmor(){
		return armor;
	}
	
	public final int getArmorToughness(){
		return armor_toughness;
	}
	
	public final int getAttackDamage(){
		return attack_damage;
	}
	
	public final int getAttackSpeed(){
		return attack_speed;
	}
	
	public final int getKnockbackResistance(){
		return knockback_resistance;
	}
	
	public final float getMovementSpeed(){
		return movement_speed;
	}

	public final float getAirSpeed(){
		return air_speed;
	}
	
	public abstract float getShadowSize();
	
	//description of race weaknesses
	public String getWeaknessesDesc(){
		return "None";
	}
	
	//description of race abilities
	public String getActiveAbilityDesc(){
		return "None";
	}

	public String getAltActiveAbilityDesc(){
		return "None";
	}
	
	public String getPassiveAbilityDesc(){
		return "None";
	}
	
	/**
	 * RaceEventHandler calls this at the end of every player tick with the capability's extra
	 * property; the default does nothing.
	 */
	public void onUpdateProperty(int extraRaceProperty){}

	/*
	 * species specific abilities
	 */
	public abstract void useActiveRacialPower(EntityPlayer player);
	public abstract void useAltActiveRacialPower(EntityPlayer player);
	/**
	 * Run by RaceEventHandler at the end of every player tick, on both sides.
	 */
	public abstract void usePassiveRacialPower(EntityPlayer player);
	
}
