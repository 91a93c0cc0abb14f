// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

public abstract class Level implements LevelReader {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public void tick() {
        for (Entity e : List.copyOf(entities))
            if (!e.m_213877_())
                e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
        entity.onAddedToWorld();
    }

    public Entity m_8791_(UUID id) {
        return entities.stream().filter(e -> e.m_20148_().equals(id) && !e.m_213877_()).findFirst().orElse(null);
    }

    public Player getPlayerByUUID(UUID id) { return m_8791_(id) instanceof Player player ? player : null; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box))
                .map(type::cast).filter(filter).collect(Collectors.toCollection(ArrayList::new));
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    @Override
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity blockEntity) { blockEntities.put(blockEntity.pos, blockEntity); }

    /**
     * Only air cells count as clear here; Minecraft's check also uses block shapes and entity
     * collisions.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (!m_46859_(new BlockPos(x, y, z)))
                        return false;
        return true;
    }

    /**
     * This stub samples the ray every 0.05 blocks and stops at the first non-air cell, ignoring
     * the block and fluid modes, while Minecraft traces exact block shapes.
     */
    public BlockHitResult m_45547_(ClipContext clip) {
        Vec3 ray = clip.to().m_82546_(clip.from());
        BlockPos last = BlockPos.containing(clip.from().f_82479_, clip.from().f_82480_, clip.from().f_82481_);
        for (double t = 0; t <= 1; t += 0.05 / ray.m_82553_()) {
            Vec3 point = clip.from().m_82549_(ray.m_82490_(t));
            BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!m_46859_(pos))
                return new BlockHitResult(point, Direction.fromStep(last.getX() - pos.getX(), last.getY() - pos.getY(), last.getZ() - pos.getZ()), pos);
            last = pos;
        }
        return BlockHitResult.miss(clip.to(), null, BlockPos.containing(clip.to().f_82479_, clip.to().f_82480_, clip.to().f_82481_));
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius, interaction);
        explosions.add(explosion);
        double diameter = radius * 2;
        List<Entity> affected = new ArrayList<>(m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(diameter), e -> e != source));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(explosion, affected));
        for (Entity e : affected) {
            // The damage formula follows Minecraft's, but without its exposure factor, so walls
            // never shield an entity, and no knockback is applied.
            double impact = 1 - e.m_20182_().distanceTo(explosion.center()) / diameter;
            if (impact > 0)
                e.m_6469_(new DamageSources().explosion(source), (float) ((impact * impact + impact) / 2 * 7 * diameter + 1));
        }
        // Every stored block whose centre is within the radius is removed, without Minecraft's
        // blast resistance or mob griefing checks.
        if (interaction != ExplosionInteraction.NONE)
            blocks.keySet().removeIf(pos -> Vec3.m_82539_(pos).m_82520_(0, 0.5, 0).distanceTo(explosion.center()) <= radius);
        return explosion;
    }

    public void m_7605_(Entity entity, byte id) {}
    public GameRules m_46469_() { return gameRules; }
    public int m_141937_() { return -64; }
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, new Vec3(x, y, z), new Vec3(dx, dy, dz)));
    }

    public void playSound(SoundEvent sound, Vec3 pos) { sounds.add(new Sound(sound, pos)); }

    public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        playSound(sound, Vec3.m_82539_(pos));
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {}
    public enum ExplosionInteraction { NONE, MOB }
    public record Sound(SoundEvent event, Vec3 pos) {}
    public record Particle(ParticleOptions type, Vec3 pos, Vec3 speed) {}
}
