/*
 * Asks the server to take one item from the stack in a given hand of the sending player. The hand
 * travels as its enum ordinal. ServerHandler, on the main server thread, drops any message whose
 * UUID is not the sender's, and otherwise removes one item from the inventory slot that slot()
 * gives for that hand.
 */
package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RemoveHeldItemMessage implements IMessage {

	UUID player;
	EnumHand hand;

	public RemoveHeldItemMessage() {
		player = null;
		hand = EnumHand.MAIN_HAND;
	}

	public RemoveHeldItemMessage(UUID newPlayer, EnumHand handI) {
		player = newPlayer;
		hand = handI;
	}

	/** The inventory slot of the item in the hand: the held hotbar slot, or the off hand's 40 after the 36 main and 4 armor slots */
	public static int slot(EntityPlayer player, EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? player.field_71071_by.field_70461_c : 40;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
		// The short is used as an index into EnumHand.values(), so a value outside its range
		// throws here.
		hand = EnumHand.values()[ByteBufUtils.readVarShort(buf)];
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, player.toString());
		ByteBufUtils.writeVarShort(buf, hand.ordinal());
	}

	public static class ServerHandler implements IMessageHandler<RemoveHeldItemMessage, IMessage> {

		@Override
		public IMessage onMessage(final RemoveHeldItemMessage message, MessageContext ctx) {
			final EntityPlayer sender = ctx.getServerHandler().field_147369_b;
			IThreadListener mainThread = FMLCommonHandler.instance().getMinecraftServerInstance();
			mainThread.func_152344_a(new Runnable() {

				@Override
				public void run() {
					EntityPlayer player = (EntityPlayer) FMLCommonHandler.instance().getMinecraftServerInstance().func_175576_a(message.player);
					if(player == null || player != sender)
						return;
					// Removes a count of 1 from that slot; the slot is worked out on the server
					// when the task runs, so for the main hand it is whichever hotbar slot is held
					// at that moment.
					player.field_71071_by.func_70298_a(slot(player, message.hand), 1);
				}
			});
			return null;
		}

	}
}
