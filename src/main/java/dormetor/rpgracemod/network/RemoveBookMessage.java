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

/**
 * Message asking the server to remove one item from the player's selected hotbar slot.
 */
public class RemoveBookMessage implements IMessage {
    
    // The player whose held item is removed
    UUID player;
    
    /**
     * Creates an empty RemoveBookMessage for SimpleNetworking
     */
    public RemoveBookMessage() {
        player = null;
    }
    
    /**
     * Creates a new RemoveBookMessage for the given player
     */
    public RemoveBookMessage(UUID newPlayer) {
        player = newPlayer;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        // Stored as the UUID's text form; fromBytes parses it back with UUID.fromString, which
        // throws on malformed text.
        ByteBufUtils.writeUTF8String(buf, player.toString());
    }
    
    /**
     * Handles the {@link dormetor.rpgracemod.network.RemoveBookMessage RemoveBookMessage} on the
     * Server Side.
     */
    public static class ServerHandler implements IMessageHandler<RemoveBookMessage, IMessage> {
        @Override
        public IMessage onMessage(final RemoveBookMessage message, MessageContext ctx) {
            // The target is the player on the sending connection; the UUID field does not choose
            // it.
            final EntityPlayer player = ctx.getServerHandler().field_147369_b;
            IThreadListener mainThread = FMLCommonHandler.instance().getMinecraftServerInstance();
            // Handlers run on the network thread, so the inventory change is queued onto the
            // server's main thread.
            mainThread.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // The selected slot is read when the task runs, not when the packet arrived.
                    player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
                }
            });
            // No reply packet is sent.
            return null;
        }
    }
}
