// Stand-in for Forge (IMessageHandler): handles a received message. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
