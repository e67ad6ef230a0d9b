package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RemoveHeldItemMessage implements IMessage {

	UUID player;

	public RemoveHeldItemMessage() {
		player = null;
	}

	public RemoveHeldItemMessage(UUID newPlayer) {
		player = newPlayer;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, player.toString());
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
					player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
				}
			});
			return null;
		}

	}
}
