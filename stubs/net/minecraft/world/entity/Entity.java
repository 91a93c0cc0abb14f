// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Team;

/**
 * Keeps position, bounding box, motion and rotation for an entity, with much of Minecraft's
 * per-entity behavior reduced to fixed results or no-ops.
 */
public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
    protected final RandomSource f_19796_ = new RandomSource();
    public boolean f_19862_, f_19863_, f_19811_;
    public int f_19797_;
    public Team team;
    private final EntityType<?> type;
    private final Level level;
    private final float eyeHeight;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position, deltaMovement = Vec3.f_82478_;
    private AABB box;
    private float xRot, yRot;
    private Component customName;
    private RemovalReason removalReason;
    private boolean addedToWorld, glowing;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_6034_(0, 0, 0);
        m_8097_();
        eyeHeight = m_6431_(Pose.STANDING, m_6972_(Pose.STANDING));
    }

    protected abstract void m_8097_();
    protected abstract void m_7380_(CompoundTag tag);
    protected abstract void m_7378_(CompoundTag tag);

    public void m_8119_() {
        f_19797_++;
        m_146871_();
    }

    public void m_146871_() {
        if (m_20186_() < level.m_141937_() - 64)
            m_6088_();
    }

    protected void m_6088_() { m_146870_(); }

    /**
     * Unlike Minecraft, which clips the move against each obstacle and can step up, this stub
     * tests y, then x, then z and zeroes a blocked axis entirely; it never sets onGround or fall
     * distance.
     */
    public void move(Vec3 d) {
        if (!f_19811_) {
            double x = d.f_82479_, y = d.f_82480_, z = d.f_82481_;
            if (!level.m_45756_(this, box.move(new Vec3(0, y, 0))))
                y = 0;
            if (!level.m_45756_(this, box.move(new Vec3(x, y, 0))))
                x = 0;
            if (!level.m_45756_(this, box.move(new Vec3(x, y, z))))
                z = 0;
            f_19862_ = x != d.f_82479_ || z != d.f_82481_;
            f_19863_ = y != d.f_82480_;
            deltaMovement = new Vec3(x == 0 ? 0 : deltaMovement.f_82479_, y == 0 ? 0 : deltaMovement.f_82480_, z == 0 ? 0 : deltaMovement.f_82481_);
            d = new Vec3(x, y, z);
        }
        m_20219_(position.m_82549_(d));
    }

    /**
     * The input is not normalized when it is longer than 1, as Minecraft does.
     */
    public void moveRelative(float speed, Vec3 input) {
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        Vec3 v = input.m_82490_(speed);
        m_246865_(new Vec3(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_246865_(Vec3 v) { deltaMovement = deltaMovement.m_82549_(v); }
    public void m_5997_(double x, double y, double z) { m_246865_(new Vec3(x, y, z)); }
    public final Vec3 m_20182_() { return position; }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        box = m_6972_(m_20089_()).m_20393_(position);
    }

    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }
    public float m_20270_(Entity e) { return (float) position.distanceTo(e.position); }
    public final AABB m_20191_() { return box; }
    public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }
    public Pose m_20089_() { return Pose.STANDING; }
    public final float m_20206_() { return m_6972_(m_20089_()).f_20378_; }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }
    public final float m_20192_() { return eyeHeight; }
    public final Vec3 m_146892_() { return position.m_82520_(0, eyeHeight, 0); }
    protected Vec3 m_7939_() { return new Vec3(0, eyeHeight, m_6972_(m_20089_()).width * 0.4); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    /**
     * partialTick is ignored; Minecraft interpolates the rotation with it.
     */
    public Vec3 m_20252_(float partialTick) { return Vec3.m_82498_(xRot, yRot); }
    public Vec3 m_20154_() { return m_20252_(1); }

    public double m_20208_(double scale) {
        return m_20185_() + m_6972_(m_20089_()).width * (2 * f_19796_.nextDouble() - 1) * scale;
    }

    public double m_20187_() { return m_20186_() + m_20206_() * f_19796_.nextDouble(); }

    public double m_20262_(double scale) {
        return m_20189_() + m_6972_(m_20089_()).width * (2 * f_19796_.nextDouble() - 1) * scale;
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public SynchedEntityData getEntityData() { return f_19804_; }
    public void m_7350_(EntityDataAccessor<?> key) {}
    public void m_7822_(byte id) {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Always false here; Minecraft returns true for a removed entity, among other cases.
     */
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_7306_(Entity e) { return this == e; }
    public Team m_5647_() { return team; }

    public boolean m_7307_(Entity e) {
        Team t = m_5647_();
        return t != null && t == e.m_5647_();
    }

    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_5830_() { return false; }
    public boolean m_20072_() { return false; }
    public boolean m_20159_() { return false; }
    public boolean m_20160_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_5833_() { return false; }
    public ItemStack m_142340_() { return null; }
    /**
     * Volume and pitch are dropped and silent entities are not checked, unlike Minecraft.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.playSound(sound, position); }
    public Component m_7770_() { return customName; }
    public void m_6593_(Component name) { customName = name; }
    public boolean m_8077_() { return customName != null; }
    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.getDescriptionId()); }
    public Component m_5446_() { return m_7755_(); }
    public void m_146915_(boolean glowing) { this.glowing = glowing; }
    public boolean hasGlowingTag() { return glowing; }

    /**
     * Unlike Minecraft, an empty stack still spawns an item, and no pickup delay is set.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        if (level.f_46443_)
            return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.addFreshEntity(item);
        return item;
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { removalReason = reason; }
    public final boolean m_213877_() { return removalReason != null; }
    public RemovalReason getRemovalReason() { return removalReason; }
    public boolean isAddedToWorld() { return addedToWorld; }
    public void onAddedToWorld() { addedToWorld = true; }
    public enum RemovalReason { KILLED, DISCARDED }
}
