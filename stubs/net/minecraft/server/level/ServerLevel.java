// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /**
     * Hands the event straight to the client copy; Minecraft sends a packet.
     */
    @Override
    public void m_7605_(Entity entity, byte id) {
        Level client = Minecraft.m_91087_().level;
        Entity copy = client == null ? null : client.m_8791_(entity.m_20148_());
        if (copy != null)
            copy.m_7822_(id);
    }
}
