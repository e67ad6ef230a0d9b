/*
 * Sends an integer from client to server, where it becomes the sending player's extra race
 * property through the race capability. The integer goes first as a varint of at most 4 bytes,
 * then the UUID as a UTF-8 string, and fromBytes reads them back in that same order. The handler
 * schedules the capability write onto the server main thread.
 */
package dormetor.rpgracemod.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import dormetor.rpgracemod.races.PlayerRaceCapabilityManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class UpdateRacePropertyMessage implements IMessage {
    int extraRaceProperty;
    UUID player;

    /**
     * Creates an empty UpdateRacePropertyMessage for SimpleNetworking
     */
    public UpdateRacePropertyMessage() {
        extraRaceProperty = 0;
        player = null;
    }

    /**
     * Creates a new UpdateRacePropertyMessage carrying the extra race property for the given player
     */
    public UpdateRacePropertyMessage(int extraRacePropertyValue, UUID newPlayer) {
        extraRaceProperty = extraRacePropertyValue;
        player = newPlayer;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    	// The size 4 must match the one toBytes uses, or the varint is read wrongly.
    	extraRaceProperty = ByteBufUtils.readVarInt(buf, 4);
        player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
    	// Four varint bytes hold 28 bits, so only values from 0 to 268435455 fit.
    	ByteBufUtils.writeVarInt(buf, extraRaceProperty, 4);
    	// player must be set first, since calling toString on null throws.
    	ByteBufUtils.writeUTF8String(buf, player.toString());
    }

    /**
     * Handles the {@link dormetor.rpgracemod.network.UpdateRacePropertyMessage UpdateRacePropertyMessage} on the
     * Server Side.
     */
    public static class ServerHandler implements IMessageHandler<UpdateRacePropertyMessage, IMessage> {
        @Override
        public IMessage onMessage(final UpdateRacePropertyMessage message, MessageContext ctx) {
        	// The target player comes from the connection that sent the packet, not from the
        	// carried UUID.
        	final EntityPlayer player = ctx.getServerHandler().field_147369_b;
        	IThreadListener mainThread = FMLCommonHandler.instance().getMinecraftServerInstance();
    		// Handlers run on the network thread, so the capability write is queued onto the
    		// server thread.
    		mainThread.func_152344_a(new Runnable() {
                @Override
                public void run() {
                	player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null).setExtraRaceProperty(message.extraRaceProperty);
                }
            });
            // Returning null sends no reply packet.
            return null;
        }
    }
}
