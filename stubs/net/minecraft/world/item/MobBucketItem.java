// Stand-in for Minecraft's MobBucketItem.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends BucketItem {
    private final Supplier<? extends EntityType<?>> type;
    private final Supplier<? extends SoundEvent> emptySound;

    public MobBucketItem(Supplier<? extends EntityType<?>> type, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Properties properties) {
        super(fluid, properties);
        this.type = type;
        this.emptySound = emptySound;
    }

    @Override
    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {
        if (level instanceof ServerLevel serverLevel) {
            // No stack is passed to the spawn call, so the name is copied separately below;
            // Minecraft hands the bucket's stack to the spawn instead.
            Entity entity = type.get().m_262455_(serverLevel, null, null, pos, MobSpawnType.BUCKET, true, false);
            if (entity instanceof Bucketable bucketable) {
                bucketable.m_142278_(stack.m_41784_());
                bucketable.m_27497_(true);
            }
            if (stack.m_41788_())
                entity.m_6593_(stack.m_41786_());
        }
    }

    @Override
    protected void m_7718_(Player player, Level level, BlockPos pos) {
        level.m_247517_(player, pos, emptySound.get(), SoundSource.NEUTRAL);
    }
}
