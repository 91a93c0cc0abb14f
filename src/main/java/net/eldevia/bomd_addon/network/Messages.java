/*
 * Sets up the mod's network channel and its single message, plus helpers that send to the server
 * or to one player. register has to run before any send, because NETWORK stays null until then.
 * The client and the server both have to report version "1" to connect.
 */
package net.eldevia.bomd_addon.network;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Messages {
    public static SimpleChannel NETWORK;
    
    /**
     * Ids are handed out in registration order, so both sides have to register messages in the
     * same order for the ids to match.
     */
    private static int nextMessageId = 0;
    
    public static void register() {
        final String version = "1";
        NETWORK = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("bomd_addon", "net"))
                .networkProtocolVersion(() -> version)
                .clientAcceptedVersions(version::equals)
                .serverAcceptedVersions(version::equals)
                .simpleChannel();
        
        // This message only goes from client to server; its handler is called on the network
        // thread and queues its own work.
        NETWORK.messageBuilder(SetJukeboxMessage.class, nextMessageId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SetJukeboxMessage::new)
                .encoder(SetJukeboxMessage::write)
                .consumerNetworkThread(SetJukeboxMessage::handle)
                .add();
    }
    
    public static <MSG> void sendToServer(MSG message) {
        // The send is skipped when the client has no server connection.
        if (Minecraft.m_91087_().m_91403_() != null)
            NETWORK.sendToServer(message);
    }
    
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        NETWORK.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
