// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Fixed at 1024 bytes and never grows.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1024);
    private int readIndex;

    public FriendlyByteBuf writeBoolean(boolean value) {
        buffer.put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() { return buffer.get(readIndex++) != 0; }

    public FriendlyByteBuf writeLong(long value) {
        buffer.putLong(value);
        return this;
    }

    public long readLong() {
        readIndex += 8;
        return buffer.getLong(readIndex - 8);
    }

    public FriendlyByteBuf m_130077_(UUID id) {
        return writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits());
    }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }
    /**
     * Three longs here; Minecraft packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.getX()).writeLong(pos.getY()).writeLong(pos.getZ()); }
    public BlockPos m_130135_() { return new BlockPos((int) readLong(), (int) readLong(), (int) readLong()); }
}
