// Stand-in for Minecraft 1.10.2 (Entity): position, size, flags and Forge capabilities; simulates nothing. Written for this mod's callers; not the game's code.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** motionX, motionY, motionZ */
	public double field_70159_w, field_70181_x, field_70179_y;
	/** rotationYaw, rotationPitch */
	public float field_70177_z, field_70125_A;
	/** ticksExisted */
	public int field_70173_aa;
	/** worldObj */
	public World field_70170_p;
	/** width, height */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	/** stepHeight */
	public float field_70138_W;
	/** entityCollisionReduction */
	public float field_70144_Y;
	/** noClip */
	public boolean field_70145_X;
	/** fireResistance */
	public int field_70174_ab = 1;
	/** Forge: whether drops are captured */
	public boolean captureDrops;

	private UUID uniqueID = UUID.randomUUID();
	private AxisAlignedBB boundingBox;
	private boolean sneaking, sprinting;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	/** Posts AttachCapabilitiesEvent.Entity and keeps the providers attached. */
	public Entity(World world) {
		this.field_70170_p = world;
		setPosition(0, 0, 0);
		AttachCapabilitiesEvent.Entity event = new AttachCapabilitiesEvent.Entity(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	/** getUniqueID */
	public UUID func_110124_au() {
		return uniqueID;
	}

	protected void setUniqueId(UUID id) {
		this.uniqueID = id;
	}

	/** Moves the entity and puts its box (width x height) around the new position. */
	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/** getEntityBoundingBox */
	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	/** setEntityBoundingBox */
	public void func_174826_a(AxisAlignedBB box) {
		this.boundingBox = box;
	}

	/** moveEntity: nothing collides in the stand-in, so position and box move by the offset. */
	public void func_70091_d(double x, double y, double z) {
		boundingBox = boundingBox.offset(x, y, z);
		field_70165_t += x;
		field_70163_u += y;
		field_70161_v += z;
	}

	/** isSprinting */
	public boolean func_70051_ag() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isSneaking */
	public boolean func_70093_af() {
		return sneaking;
	}

	/** isRiding */
	public boolean func_184218_aH() {
		// Always false, unlike the game, which is true while the entity rides another.
		return false;
	}

	/** onUpdate: one tick. */
	public void func_70071_h_() {
		// Only the tick count moves, unlike the game's tick, which also updates motion, fire and
		// more.
		field_70173_aa++;
	}

	// ICommandSender

	/** addChatMessage: an entity that is no player hears nothing. */
	@Override
	public void func_145747_a(ITextComponent component) {
	}

	/** getPosition */
	@Override
	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	/** getCommandSenderEntity */
	@Override
	public Entity func_174793_f() {
		return this;
	}

	/** canCommandSenderUseCommand: only a server player may (see EntityPlayerMP) */
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}

	// Forge capabilities

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values())
			if (p.hasCapability(capability, facing))
				return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values()) {
			T t = p.getCapability(capability, facing);
			if (t != null)
				return t;
		}
		return null;
	}

	/** writeToNBT: the serializable capabilities go under "ForgeCaps", each by its key. */
	@SuppressWarnings("rawtypes")
	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// Only capabilities and subclass data are written, unlike the game, which also saves
		// position, motion, rotation and UUID.
		NBTTagCompound caps = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof ICapabilitySerializable)
				caps.setTag(e.getKey().toString(), ((ICapabilitySerializable) e.getValue()).serializeNBT());
		compound.setTag("ForgeCaps", caps);
		writeEntityToNBT(compound);
		return compound;
	}

	/** readFromNBT */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_70020_e(NBTTagCompound compound) {
		if (compound.hasKey("ForgeCaps")) {
			NBTTagCompound caps = compound.getCompoundTag("ForgeCaps");
			for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
				NBTBase tag = caps.getTag(e.getKey().toString());
				if (tag != null && e.getValue() instanceof ICapabilitySerializable)
					((ICapabilitySerializable) e.getValue()).deserializeNBT(tag);
			}
		}
		readEntityFromNBT(compound);
	}

	protected void writeEntityToNBT(NBTTagCompound compound) {
	}

	protected void readEntityFromNBT(NBTTagCompound compound) {
	}
}
