// Stand-in for Forge (SimpleNetworkWrapper): sends messages through a byte round trip to the handler of the receiving side. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Delivers messages in the same process: each send writes the discriminator byte and the message
 * to a buffer, reads it straight back into a new instance and calls the receiving side's handler
 * at once on the calling thread, unlike Forge, which sends packets over the network; a handler's
 * reply is dropped here, while Forge sends a non-null reply back.
 */
public class SimpleNetworkWrapper {
	private static final class Registration {
		final Class<? extends IMessage> type;
		final IMessageHandler<IMessage, IMessage> handler;

		Registration(Class<? extends IMessage> type, IMessageHandler<IMessage, IMessage> handler) {
			this.type = type;
			this.handler = handler;
		}
	}

	private final String channelName;
	/** receiving side -> discriminator -> message type and handler */
	private final Map<Side, Map<Integer, Registration>> byId = new EnumMap<>(Side.class);
	/** receiving side -> message type -> discriminator */
	private final Map<Side, Map<Class<?>, Integer>> byType = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		for (Side s : Side.values()) {
			byId.put(s, new HashMap<>());
			byType.put(s, new HashMap<>());
		}
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		IMessageHandler<IMessage, IMessage> handler;
		try {
			java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = messageHandler.getDeclaredConstructor();
			c.setAccessible(true);
			handler = (IMessageHandler<IMessage, IMessage>) c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to build message handler " + messageHandler.getName(), e);
		}
		byId.get(side).put(discriminator, new Registration(requestMessageType, handler));
		byType.get(side).put(requestMessageType, discriminator);
	}

	/** Client to server: the server player with the client player's UUID is the sender. */
	public void sendToServer(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (mc == null || mc.field_71439_g == null || server == null)
			return;
		Entity sender = server.func_175576_a(mc.field_71439_g.func_110124_au());
		if (!(sender instanceof EntityPlayerMP))
			return;
		deliver(message, Side.SERVER, new MessageContext(((EntityPlayerMP) sender).connection, Side.SERVER));
	}

	/** Server to every client: delivered once to the client when there is one (none on a dedicated server). */
	public void sendToAll(IMessage message) {
		if (Minecraft.func_71410_x() == null)
			return;
		deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
	}

	private void deliver(IMessage message, Side receiving, MessageContext ctx) {
		Integer id = byType.get(receiving).get(message.getClass());
		if (id == null) {
			System.err.println("[" + channelName + "] no " + receiving + " handler for " + message.getClass().getName() + "; dropped");
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(id);
		message.toBytes(buf);

		Registration reg = byId.get(receiving).get((int) buf.readUnsignedByte());
		IMessage received;
		try {
			java.lang.reflect.Constructor<? extends IMessage> c = reg.type.getDeclaredConstructor();
			c.setAccessible(true);
			received = c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to build message " + reg.type.getName(), e);
		}
		received.fromBytes(buf);
		buf.release();
		reg.handler.onMessage(received, ctx);
	}
}
