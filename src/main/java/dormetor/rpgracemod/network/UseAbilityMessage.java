/*
 * Asks the server to use one of the two active powers of the sending player's current race.
 * ServerHandler, on the main server thread, checks that the UUID names the sender and that the
 * race id and ascended flag match what the server holds. It then calls the base or ascended race's
 * power chosen by abilityId.
 */
package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager.PlayerRaceCapability;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class UseAbilityMessage implements IMessage {

	int raceId;
	boolean isAscended;
	int abilityId;
	UUID player;

	/**
	 * isAscended is not set here and keeps its default of false.
	 */
	public UseAbilityMessage() {
		raceId = -1;
		abilityId = 0;
		player = null;
	}

	public UseAbilityMessage(int newId, boolean isAscendedI, int abilityIdI, UUID newPlayer) {
		raceId = newId;
		isAscended = isAscendedI;
		abilityId = abilityIdI;
		player = newPlayer;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		raceId = ByteBufUtils.readVarInt(buf, 4);
		if(raceId == 9999)
			raceId = -1;
		isAscended = ByteBufUtils.readVarShort(buf) != 0;
		abilityId = ByteBufUtils.readVarInt(buf, 4);
		player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// -1 goes as 9999 because a negative int would need five varint bytes, over the limit of
		// 4; fromBytes turns 9999 back into -1.
		ByteBufUtils.writeVarInt(buf, raceId == -1 ? 9999 : raceId, 4);
		ByteBufUtils.writeVarShort(buf, isAscended ? 1 : 0);
		ByteBufUtils.writeVarInt(buf, abilityId, 4);
		ByteBufUtils.writeUTF8String(buf, player.toString());
	}

	public static class ServerHandler implements IMessageHandler<UseAbilityMessage, IMessage> {

		@Override
		public IMessage onMessage(final UseAbilityMessage message, MessageContext ctx) {
			// The sender is captured so the scheduled task can check the message's UUID against
			// it.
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
					// Only the race that the server has for the player uses its power.
					PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
					// Example: the server has the player ascended with form 4; a message of
					// ascended, id 4 goes on, while non-ascended id 4 or ascended id 2 is dropped
					// silently.
					if(message.isAscended != prc.isAscended() || message.raceId != (prc.isAscended() ? prc.getAscRaceId() : prc.getBaseRaceId()))
						return;
					if(!message.isAscended) {
						// abilityId 0 uses the main power and 1 the alternate one; any other value
						// does nothing.
						switch(message.abilityId) {
						case 0:
							RaceRegistry.getRace(message.raceId).useActiveRacialPower(player);
							break;
						case 1:
							RaceRegistry.getRace(message.raceId).useAltActiveRacialPower(player);
							break;
						}
					}
					else {
						switch(message.abilityId) {
						case 0:
							RaceRegistry.getAscendedRace(message.raceId).useActiveRacialPower(player);
							break;
						case 1:
							RaceRegistry.getAscendedRace(message.raceId).useAltActiveRacialPower(player);
							break;
						}
					}
				}
			});
			return null;
		}

	}
}
