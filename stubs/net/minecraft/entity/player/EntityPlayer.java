// Stand-in for Minecraft 1.10.2 (EntityPlayer): inventory, flags, chat, containers, GUIs and the tick. Written for this mod's callers; not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class EntityPlayer extends EntityLivingBase {
	/** inventory */
	public InventoryPlayer field_71071_by;
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** inventoryContainer: the player's own inventory */
	public Container field_71069_bz;
	/** openContainer: the container in use (inventoryContainer when none is open) */
	public Container field_71070_bA;
	/** Forge: eye height */
	public float eyeHeight = 1.62F;

	private final String name;
	private final List<String> chatLines = new ArrayList<>();

	public EntityPlayer(World world, UUID id, String name) {
		super(world);
		setUniqueId(id);
		this.name = name;
		field_71071_by = new InventoryPlayer(this);
		field_71069_bz = new ContainerPlayer();
		field_71070_bA = field_71069_bz;
		field_70138_W = 0.6F;
		field_70174_ab = 20;
	}

	@Override
	protected void applyEntityAttributes() {
		super.applyEntityAttributes();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	public String getName() {
		return name;
	}

	/** isCreative */
	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	/** isWearing: every skin part is shown */
	public boolean func_175148_a(EnumPlayerModelParts part) {
		// Always true here; the game reads the part from the player's skin settings.
		return true;
	}

	/** addChatMessage: the line's text is kept (see getChatLines) */
	@Override
	public void func_145747_a(ITextComponent component) {
		chatLines.add(component.func_150260_c());
	}

	/** Host: every chat line this player received, oldest first (the live list). */
	public List<String> getChatLines() {
		return chatLines;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot) {
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c[0];
		default:
			return field_71071_by.field_70460_b[slot.ordinal() - EntityEquipmentSlot.FEET.ordinal()];
		}
	}

	@Override
	public EnumHandSide func_184591_cq() {
		// Always the right hand here; the game uses the hand set in the player's options.
		return EnumHandSide.RIGHT;
	}

	/**
	 * Forge: opens the mod's GUI. On a remote (client) world the handler's client element is shown
	 * by Minecraft.func_147108_a; otherwise a non-null server element becomes openContainer.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		if (world.field_72995_K) {
			Object gui = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
			Minecraft mc = Minecraft.func_71410_x();
			if (mc != null)
				mc.func_147108_a((GuiScreen) gui);
		} else {
			Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (container != null)
				field_71070_bA = (Container) container;
		}
	}

	/** closeScreen: the open container is closed; the player is back on its own inventory. */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	/**
	 * onUpdate: PlayerTickEvent START, then (server side) an open container the player may no
	 * longer use is closed, then PlayerTickEvent END.
	 */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_71070_bA != null && field_71070_bA != field_71069_bz
				&& !field_71070_bA.func_75145_c(this))
			func_71053_j();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Saves the inventory, held slot, health and ability flags. */
	@Override
	protected void writeEntityToNBT(NBTTagCompound compound) {
		NBTTagCompound inv = new NBTTagCompound();
		// Only main and armor slots, keyed 0-39. The game's save also keeps the off hand and
		// numbers armor slots from 100.
		for (int i = 0; i < 40; i++) {
			ItemStack s = i < 36 ? field_71071_by.field_70462_a[i] : field_71071_by.field_70460_b[i - 36];
			if (s != null && s.func_77973_b().getRegistryName() != null) {
				NBTTagCompound slot = new NBTTagCompound();
				slot.func_74778_a("id", s.func_77973_b().getRegistryName().toString());
				slot.func_74768_a("Count", s.field_77994_a);
				inv.setTag(String.valueOf(i), slot);
			}
		}
		compound.setTag("Inventory", inv);
		compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		NBTTagCompound abilities = new NBTTagCompound();
		abilities.func_74757_a("invulnerable", field_71075_bZ.field_75102_a);
		abilities.func_74757_a("flying", field_71075_bZ.field_75100_b);
		abilities.func_74757_a("mayfly", field_71075_bZ.field_75101_c);
		abilities.func_74757_a("instabuild", field_71075_bZ.field_75098_d);
		abilities.func_74757_a("mayBuild", field_71075_bZ.field_75099_e);
		compound.setTag("abilities", abilities);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound compound) {
		NBTTagCompound inv = compound.getCompoundTag("Inventory");
		for (String key : inv.getKeySet()) {
			NBTTagCompound slot = inv.getCompoundTag(key);
			Item item = GameRegistry.getItems().get(slot.func_74779_i("id"));
			int i = Integer.parseInt(key);
			ItemStack s = item == null ? null : new ItemStack(item, slot.func_74762_e("Count"));
			if (i < 36)
				field_71071_by.field_70462_a[i] = s;
			else
				field_71071_by.field_70460_b[i - 36] = s;
		}
		field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		if (compound.hasKey("abilities")) {
			NBTTagCompound abilities = compound.getCompoundTag("abilities");
			field_71075_bZ.field_75102_a = abilities.func_74767_n("invulnerable");
			field_71075_bZ.field_75100_b = abilities.func_74767_n("flying");
			field_71075_bZ.field_75101_c = abilities.func_74767_n("mayfly");
			field_71075_bZ.field_75098_d = abilities.func_74767_n("instabuild");
			field_71075_bZ.field_75099_e = abilities.func_74767_n("mayBuild");
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + name + "]";
	}
}
