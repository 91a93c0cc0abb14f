/*
 * A client-to-server message that tells a living entity in the sender's level that a jukebox at a
 * position has started or stopped playing. The two constructors and write handle the fields in the
 * same order: UUID, then the flag, then the position. If that order is changed in one place but
 * not the others, the data decodes wrongly.
 */
package net.eldevia.bomd_addon.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class SetJukeboxMessage {
    private final UUID entity;
    private final boolean playing;
    private final BlockPos pos;
    
    public SetJukeboxMessage(LivingEntity entity, boolean playing, BlockPos pos) {
        this.entity = entity.m_20148_();
        this.playing = playing;
        this.pos = pos;
    }
    
    public SetJukeboxMessage(FriendlyByteBuf buffer) {
        entity = buffer.m_130259_();
        playing = buffer.readBoolean();
        pos = buffer.m_130135_();
    }
    
    public void write(FriendlyByteBuf buffer) {
        buffer.m_130077_(entity);
        buffer.writeBoolean(playing);
        buffer.m_130064_(pos);
    }
    
    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The work is queued onto the server's main thread, and the entity is looked up by UUID
        // only in the sender's own level; a missing or non-living entity is ignored.
        context.enqueueWork(() -> {
            if (context.getSender() != null) {
                Entity entity = context.getSender().m_284548_().m_8791_(this.entity);
                if (entity instanceof LivingEntity living)
                    living.m_6818_(pos, playing);
            }
        });
        // Returning true marks the packet as handled.
        return true;
    }
}
