/*
 * Syncs the list of ascended form ids a player has unlocked. A client sends its new list.
 * ServerHandler, on the main server thread, checks the sender and accepts the list only if every
 * id is already unlocked on the server or is the form of a Form Essence in one of the player's
 * hands. It then stores the list and sends it to all clients. ClientHandler replaces the named
 * player's list with what it receives.
 */
package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.item.ItemFormEssence;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class UpdateAscendedFormsMessage implements IMessage {

	/**
	 * Null after the default constructor until fromBytes fills it; toBytes needs it set.
	 */
	List<Integer> forms;
	UUID player;

	public UpdateAscendedFormsMessage() {
		forms = null;
		player = null;
	}

	public UpdateAscendedFormsMessage(List<Integer> formsI, UUID newPlayer) {
		forms = formsI;
		player = newPlayer;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		forms = new ArrayList<Integer>();
		// The list goes as a count followed by that many varints of up to 4 bytes each, so ids
		// must be non-negative to be written.
		int size = ByteBufUtils.readVarInt(buf, 4);
		for(int pos = 0; pos < size; pos++)
			forms.add(ByteBufUtils.readVarInt(buf, 4));
		player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, forms.size(), 4);
		int size = forms.size();
		for(int pos = 0; pos < size; pos++)
			ByteBufUtils.writeVarInt(buf, forms.get(pos), 4);
		ByteBufUtils.writeUTF8String(buf, player.toString());
	}

	public static class ClientHandler implements IMessageHandler<UpdateAscendedFormsMessage, IMessage> {

		@Override
		public IMessage onMessage(final UpdateAscendedFormsMessage message, MessageContext ctx) {
			IThreadListener mainThread = Minecraft.func_71410_x();
			mainThread.func_152344_a(new Runnable() {

				@Override
				public void run() {
					EntityPlayer player = Minecraft.func_71410_x().field_71441_e.func_152378_a(message.player);
					if(player == null) {
						System.out.println("Error changing race");
						return;
					}
					PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
					// The received list replaces the stored one as a whole rather than being
					// merged into it.
					prc.setAscForms(message.forms);
				}
			});
			return null;
		}
	}

	public static class ServerHandler implements IMessageHandler<UpdateAscendedFormsMessage, IMessage> {

		@Override
		public IMessage onMessage(final UpdateAscendedFormsMessage message, MessageContext ctx) {
			final EntityPlayer sender = ctx.getServerHandler().field_147369_b;
			IThreadListener mainThread = FMLCommonHandler.instance().getMinecraftServerInstance();
			mainThread.func_152344_a(new Runnable() {

				@Override
				public void run() {
					EntityPlayer player = (EntityPlayer) FMLCommonHandler.instance().getMinecraftServerInstance().func_175576_a(message.player);
					if(player == null || player != sender) {
						System.out.println("Error changing race");
						return;
					}
					PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
					// Only the form of a Form Essence in hand is added to the forms the server has.
					List<Integer> unlocked = new ArrayList<Integer>(prc.getAscForms());
					for(EnumHand hand : EnumHand.values()) {
						ItemStack held = player.func_184586_b(hand);
						if(held != null && held.func_77973_b() instanceof ItemFormEssence)
							unlocked.add(RaceRegistry.getAscendedRaceId(((ItemFormEssence) held.func_77973_b()).getAscRaceName()));
					}
					// Example: the server has [2] and a Form Essence for form 5 is in the main
					// hand, so unlocked is [2, 5]; a message of [2, 5] or [5] passes, while [2, 7]
					// fails. Since the list is only checked as a subset, a message may also drop
					// forms.
					if(!unlocked.containsAll(message.forms)) {
						System.out.println("Error changing race");
						return;
					}
					prc.setAscForms(message.forms);
					// Every client, the sender included, gets the accepted list, so each copy of
					// this player's forms matches the server's.
					RPGRaceMod.wrapper.sendToAll(new UpdateAscendedFormsMessage(message.forms, message.player));
				}
			});
			return null;
		}
	}
}
