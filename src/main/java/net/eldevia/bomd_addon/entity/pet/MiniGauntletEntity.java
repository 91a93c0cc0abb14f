/*
 * Runs a tameable flying pet that drifts on custom move and look controls, fights its target with
 * punch and laser attacks, blocks most damage unless hit from the front, and can be scooped into a
 * bucket. Three synced values (active, animation id, laser) carry server state to clients, where
 * animation changes start the matching AnimationState. Server-side goals set these values and pace
 * attacks through the shared attackCooldown and prevMove fields. Each tick runs preTickEvents,
 * target cleanup, the laser ray cast, the inherited tick, idle blending and cooldown, then
 * postTickEvents, where the attack goals schedule the return to animation -1. Dying runs its own
 * 50-tick timer before it explodes and drops an item.
 */
package net.eldevia.bomd_addon.entity.pet;

import com.cerbon.bosses_of_mass_destruction.entity.ai.ValidatedTargetSelector;
import com.cerbon.bosses_of_mass_destruction.entity.ai.VelocitySteering;
import com.cerbon.bosses_of_mass_destruction.entity.ai.goals.VelocityGoal;
import com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction.CanMoveThrough;
import com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction.InDesiredRange;
import com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction.ValidDirectionAnd;
import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.PunchAction;
import com.cerbon.bosses_of_mass_destruction.entity.util.EntityAdapter;
import com.cerbon.bosses_of_mass_destruction.sound.BMDSounds;
import com.cerbon.bosses_of_mass_destruction.util.BMDUtils;
import com.cerbon.bosses_of_mass_destruction.util.VanillaCopiesServer;
import com.cerbon.cerbons_api.api.general.event.EventScheduler;
import com.cerbon.cerbons_api.api.general.event.TimedEvent;
import com.cerbon.cerbons_api.api.static_utilities.MathUtils;
import com.cerbon.cerbons_api.api.static_utilities.MobUtils;
import com.cerbon.cerbons_api.api.static_utilities.SoundUtils;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.eldevia.bomd_addon.Config;
import net.eldevia.bomd_addon.entity.ai.FightForOwnerGoal;
import net.eldevia.bomd_addon.entity.ai.FollowOwnerGoal;
import net.eldevia.bomd_addon.entity.ai.ProtectOwnerGoal;
import net.eldevia.bomd_addon.item.MiniGauntletItem;
import net.eldevia.bomd_addon.item.ModItems;
import net.eldevia.bomd_addon.util.AdvancementUtil;
import net.eldevia.bomd_addon.util.EntityUtil;
import net.eldevia.bomd_addon.util.VecUtil;
import net.eldevia.bomd_addon.util.WorldUtil;

import org.jetbrains.annotations.Nullable;

public class MiniGauntletEntity extends BasePetEntity implements Bucketable {

    /**
     * Defaults to true. When false, movement input is zeroed, look requests are ignored, all
     * positioned or unpositioned damage that can be blocked is blocked, the idle sound stops, and
     * GauntletInactiveGoal holds every goal flag.
     */
    private static final EntityDataAccessor<Boolean> ACTIVE = SynchedEntityData.m_135353_(MiniGauntletEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Holds an index into the animations list, so 0 to 2 are the punch states and 3 to 5 the laser
     * states; -1 matches no index and stops them all.
     */
    private static final EntityDataAccessor<Integer> ANIMATION = SynchedEntityData.m_135353_(MiniGauntletEntity.class, EntityDataSerializers.f_135028_);
    /**
     * True from tick 25 of the laser goal until it stops; while set, the look target switches to
     * the target's bounding-box center.
     */
    private static final EntityDataAccessor<Boolean> LASER = SynchedEntityData.m_135353_(MiniGauntletEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Counts ticks spent dying; at 50 the entity explodes. It is saved under "GauntletDeathTime",
     * so a reload resumes the count instead of restarting it.
     */
    public int customDeathTime;
    /**
     * Shared by the punch and laser goals: neither starts while it is above 0, and the tick method
     * lowers it by one per tick. A punch sets 40, a laser 85, and a failed punch check with no
     * target sets 10.
     */
    public int attackCooldown;
    /**
     * Last attack started: a punch writes 0, a laser writes 3. The laser goal refuses to start
     * while this is 3, so two lasers cannot run back to back without a punch between them.
     */
    public int prevMove = -1;
    /**
     * Idle blend level, kept between 0 and 5; oIdleAnim keeps last tick's value so
     * getIdleAnimAmount can interpolate between the two.
     */
    private int idleAnim = 5;
    private int oIdleAnim = 5;
    /**
     * End point of a ray cast 16 blocks along the look vector, recomputed every tick; the previous
     * tick's end point is copied into prevLaserPos first.
     */
    public Vec3 prevLaserPos = Vec3.f_82478_;
    public Vec3 currentLaserPos = Vec3.f_82478_;

    // Animation
    public final AnimationState animPunchStart = new AnimationState();
    public final AnimationState animPunchLoop = new AnimationState();
    public final AnimationState animPunchStop = new AnimationState();
    public final AnimationState animLaserStart = new AnimationState();
    public final AnimationState animLaserLoop = new AnimationState();
    public final AnimationState animLaserStop = new AnimationState();
    /**
     * The list order defines the animation ids: the value stored in ANIMATION is used directly as
     * an index here, so reordering this list changes every id used by the goals.
     */
    public final List<AnimationState> animations = List.of(animPunchStart, animPunchLoop, animPunchStop, animLaserStart, animLaserLoop, animLaserStop);

    /**
     * preTickEvents are updated at the start of the tick method and postTickEvents at its end; the
     * attack goals queue their delayed animation reset on postTickEvents.
     */
    protected final EventScheduler preTickEvents = new EventScheduler();
    protected final EventScheduler postTickEvents = new EventScheduler();

    /**
     * Installs the custom look and move controls and gives the water, fire and lava path types a
     * value of 0 for navigation.
     */
    public MiniGauntletEntity(EntityType<MiniGauntletEntity> type, Level level) {
        super(type, level);
        f_19811_ = true;
        f_21365_ = new GauntletLookControl(this);
        f_21342_ = new GauntletMoveControl(this);
        m_21441_(BlockPathTypes.WATER, 0);
        m_21441_(BlockPathTypes.WATER_BORDER, 0);
        m_21441_(BlockPathTypes.DANGER_FIRE, 0);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, 0);
        m_21441_(BlockPathTypes.LAVA, 0);
    }

    /**
     * Starts from the base living-entity attribute set and overrides seven values; the laser reads
     * f_22281_ (10.0 here) for its damage and the attack movement reads f_22280_ for steering.
     */
    public static AttributeSupplier createAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22282_, 1.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22280_, 4.0)
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22265_();
    }

    @Override
    public PathNavigation m_6037_(Level level) {
        // A block counts as a valid position only if the entity's current-pose dimensions, built
        // into a box at the block's center, pass the level check.
        return new FlyingPathNavigation(this, level) {
            @Override
            public boolean m_6342_(BlockPos pos) {
                EntityDimensions dimension = f_26494_.m_6972_(f_26494_.m_20089_());
                return this.f_26495_.m_45756_(f_26494_, dimension.m_20393_(Vec3.m_82539_(pos)));
            }
        };
    }

    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        // The first matching case wins: a spot with empty space below it (checked from two blocks
        // down over 4 blocks) scores -10 even if the second case also holds; a spot whose block
        // beneath fails the level check scores -5; anything else scores 0.
        return WorldUtil.isBelowEmpty(level, pos.m_6625_(2), 4) ? -10.0F :
                !level.m_46859_(pos.m_7495_()) ? -5.0F : 0.0F;
    }

    @Override
    protected void m_8099_() {
        // Priorities come from the registration order, so the inactive goal at 0 outranks
        // everything and the wander and look goals come last. Target goals are fixed at 1 to 3.
        int next = 0;
        f_21345_.m_25352_(next++, new GauntletInactiveGoal(this));
        f_21345_.m_25352_(next++, new GauntletLaserGoal(this));
        f_21345_.m_25352_(next++, new GauntletPunchGoal(this));
        f_21345_.m_25352_(next++, new GauntletMovement(this).buildAttackMovement());
        // Following is limited to the no-target case, so the attack movement goal keeps control of
        // the entity while it is fighting.
        f_21345_.m_25352_(next++, new FollowOwnerGoal(this, 0.65F, 1.5F, 5.0, 4.0, 9.0, 12.0, true) {
            @Override
            public boolean shouldFollow() {
                return entity.m_5448_() == null && super.shouldFollow();
            }
        });
        f_21345_.m_25352_(next++, new GauntletDanceGoal(this));
        f_21345_.m_25352_(next++, new GauntletWanderGoal(this));
        f_21345_.m_25352_(next++, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(next++, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        f_21345_.m_25352_(next, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(1, new ProtectOwnerGoal(this));
        f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        f_21346_.m_25352_(3, new FightForOwnerGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(ACTIVE, true);
        f_19804_.m_135372_(ANIMATION, -1);
        f_19804_.m_135372_(LASER, false);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        super.m_7350_(data);
        // Runs on both sides whenever ANIMATION changes: the state whose index equals the new id
        // is started with the current tick count and every other state is stopped, so -1 or any
        // out-of-range id stops them all.
        if (data == ANIMATION) {
            int animation = getAnimation();
            for (int index = 0; index < animations.size(); index++) {
                AnimationState anim = animations.get(index);
                if (index == animation) {
                    anim.m_216977_(f_19797_);
                } else {
                    anim.m_216973_();
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Only the death timer and the active flag are added; animation and laser state are not
        // saved.
        nbt.m_128405_("GauntletDeathTime", customDeathTime);
        nbt.m_128379_("Active", isActive());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        customDeathTime = nbt.m_128451_("GauntletDeathTime");
        // The active flag is restored only when the tag holds that key with the checked type, so a
        // tag without it keeps the default of true.
        if (nbt.m_128425_("Active", 99))
            setActive(nbt.m_128471_("Active"));
    }

    @Override
    public void m_6872_(ItemStack item) {
        // The Bucketable helper writes its own data into the item's tag first; then the entity's
        // full save data is nested under "GauntletData" in the same tag, which m_142278_ reads
        // back.
        CompoundTag entityTag = new CompoundTag();
        CompoundTag itemTag = item.m_41784_();
        Bucketable.m_148822_(this, item);
        m_7380_(entityTag);
        itemTag.m_128365_("GauntletData", entityTag);
    }

    @Override
    public void m_142278_(CompoundTag itemTag) {
        // Reads the nested "GauntletData" through the entity's own load method, which restores the
        // death timer and active flag along with the inherited data.
        Bucketable.m_148825_(this, itemTag);
        m_7378_(itemTag.m_128469_("GauntletData"));
    }
    
    @Override
    public boolean m_27487_() {
        return false;
    }

    @Override
    public void m_27497_(boolean value) {
    }

    public boolean isActive() {
        return f_19804_.m_135370_(ACTIVE);
    }

    public void setActive(boolean value) {
        // Writes are skipped when the level's f_46443_ flag is set, so only the server changes the
        // value and the synced data carries it to clients; the same pattern guards setAnimation
        // and setLaser.
        if (!m_9236_().f_46443_)
            f_19804_.m_135381_(ACTIVE, value);
    }

    public int getAnimation() {
        return f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(int id) {
        if (!m_9236_().f_46443_)
            f_19804_.m_135381_(ANIMATION, id);
    }

    public boolean isLaser() {
        return f_19804_.m_135370_(LASER);
    }

    public void setLaser(boolean value) {
        if (!m_9236_().f_46443_)
            f_19804_.m_135381_(LASER, value);
    }

    @Override
    public void m_8119_() {
        preTickEvents.updateEvents();
        oIdleAnim = idleAnim;
        prevLaserPos = currentLaserPos;

        LivingEntity target = m_5448_();
        if (target != null) {
            // A boss-tagged target that has died grants the owner's advancement (only when the
            // owner is a ServerPlayer) and clears the target. A dead target, or a target that is
            // the owner, is also dropped by the next check.
            if (target.m_21224_() && target.m_6095_().m_204039_(EntityUtil.TAG_BOSSES)) {
                if (m_269323_() instanceof ServerPlayer player) {
                    AdvancementUtil.grantAdvancement(player, AdvancementUtil.ADVANCEMENT_MINI_GAUNTLET_KILL_BOSS);
                }
                m_6710_(null);
            }
            if (!target.m_6084_() || target == m_269323_()) {
                m_6710_(null);
            }
        }

        // The ray starts at the eye, stops at the first block collider and ignores fluids; the
        // laser goal damages entities along the line from the eye to this hit point.
        Vec3 laserTo = m_146892_().m_82549_(m_20154_().m_82490_(16));
        ClipContext clip = new ClipContext(m_146892_(), laserTo, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this);
        currentLaserPos = m_9236_().m_45547_(clip).m_82450_();

        super.m_8119_();
        // While active the blend rises by one per tick when no animation plays and the entity is
        // alive, and falls by one otherwise; for example, a punch starting at 5 brings it to 0
        // after five ticks. Inactive forces both values to 0 so no blend is interpolated from a
        // stale value.
        if (isActive()) {
            if (getAnimation() == -1 && !m_21224_()) {
                idleAnim++;
            } else {
                idleAnim--;
            }
            idleAnim = Mth.m_14045_(idleAnim, 0, 5);
        } else {
            idleAnim = 0;
            oIdleAnim = 0;
        }
        if (attackCooldown > 0) {
            attackCooldown--;
        }
        postTickEvents.updateEvents();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // On the server, every 20 ticks without a target restores 0.5, which adds up to 1 per 40
        // ticks.
        if (!m_9236_().f_46443_ && m_5448_() == null && f_19797_ % 20 == 0) {
            m_5634_(0.5F);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        // The clink plays for blocked damage that is not fire. The damage is still passed
        // to super, where the invulnerability check below can cancel it.
        if (shouldBlock(source) && !source.m_269533_(DamageTypeTags.f_268745_)) {
            m_5496_(BMDSounds.GAUNTLET_CLINK.get(), 0.5F, SoundUtils.randomPitch(f_19796_));
        }
        return super.m_6469_(source, damage);
    }

    @Override
    public boolean m_7327_(Entity entity) {
        return super.m_7327_(entity);
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return shouldBlock(source) || super.m_6673_(source);
    }

    /**
     * Decides both the clink sound and invulnerability. Damage that bypasses invulnerability is
     * never blocked. Any other damage is blocked while inactive. While active, a source without a
     * position is not blocked. During punch animations 0 to 2 every positioned source is blocked.
     * Otherwise only hits from in front get through: the direction to the source is compared with
     * the look vector, and a dot product of 0.85 or more (within about 32 degrees) lets the damage
     * pass.
     */
    public boolean shouldBlock(DamageSource source) {
        if (!source.m_269533_(DamageTypeTags.f_268738_)) {
            if (!isActive())
                return true;
            Vec3 pos = source.m_7270_();
            if (pos != null) {
                int animation = getAnimation();
                if (animation != 0 && animation != 1 && animation != 2) {
                    // For example, a source straight ahead gives a dot product of 1.0 and is not
                    // blocked, while one at 90 degrees gives 0 and is blocked.
                    Vec3 vec = m_146892_().m_82505_(pos);
                    return vec.m_82541_().m_82526_(m_20154_()) < 0.85;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_7301_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        // These two effects are refused outright; every other effect goes through the inherited
        // check.
        if (effect == MobEffects.f_19615_ || effect == MobEffects.f_19614_) {
            return false;
        } else {
            return super.m_7301_(instance);
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag nbt) {
        // Returns the given spawn data without calling super, so none of the inherited spawn setup
        // runs.
        return spawnData;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public ItemStack m_142340_() {
        // The picked item is the mini gauntlet item, carrying the entity's custom name when it has
        // one.
        ItemStack item = new ItemStack(ModItems.MINI_GAUNTLET.get());
        if (m_8077_())
            item.m_41714_(m_7770_());
        return item;
    }

    @Override
    public ItemStack m_28282_() {
        return new ItemStack(ModItems.MINI_GAUNTLET_BUCKET.get());
    }

    @Override
    public Vec3 m_20154_() {
        // Builds the look vector from m_146909_ and the head rotation f_20885_ rather than from
        // the inherited fields.
        return Vec3.m_82498_(this.m_146909_(), this.f_20885_);
    }

    @Override
    public void m_146871_() {
        // When more than 16 blocks below the level's minimum height, the vertical velocity is set
        // to 0.5 instead of running the inherited handling.
        if (m_20186_() < m_9236_().m_141937_() - 16)
            m_20256_(m_20184_().m_193103_(Direction.Axis.Y, 0.5));
    }

    @Override
    protected void m_6088_() {
    }

    @Override
    protected void m_6153_() {
        // Runs every tick while dying: animation and laser are cleared each time, and on the
        // server at tick 50 the entity explodes with power 1.95, drops its item if the game rule
        // allows it, and is removed. The removed-check keeps this from running twice.
        customDeathTime++;
        if (getAnimation() != -1) {
            setAnimation(-1);
        }
        if (isLaser()) {
            setLaser(false);
        }
        if (!m_9236_().f_46443_ && customDeathTime >= 50 && !m_213877_()) {
            m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 1.95F, getExplosionType());
            if (m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
                spawnItem();
            }
            m_142687_(RemovalReason.KILLED);
        }
    }

    protected void spawnItem() {
        // The dropped item gets a damage value of 1199 and this entity's data through
        // MiniGauntletItem.addItemData; the glow is applied only when the config option is on.
        ItemStack item = new ItemStack(ModItems.MINI_GAUNTLET.get());
        item.m_41721_(1199);
        MiniGauntletItem.addItemData(item, this);
        ItemEntity itemEntity = m_19983_(item);
        if (itemEntity != null) {
            itemEntity.m_149678_();
            if (Config.COMMON.GLOWING_GAUNTLET_ITEM.get()) {
                itemEntity.m_146915_(true);
            }
        }
    }

    /**
     * Shared by the death explosion and punch impacts: the config decides whether these explosions
     * use the MOB interaction or NONE.
     */
    public static Level.ExplosionInteraction getExplosionType() {
        return Config.COMMON.MINI_GAUNTLET_EXPLODE_BLOCKS.get() ?
                Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;
    }

    @Override
    protected float m_6121_() {
        return 0.5F;
    }

    @Override
    public float m_6100_() {
        return super.m_6100_() + 0.5F;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // No idle sound plays while inactive or before the entity is added to the world.
        return isActive() && isAddedToWorld() ? BMDSounds.GAUNTLET_IDLE.get() : null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return BMDSounds.GAUNTLET_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return BMDSounds.GAUNTLET_DEATH.get();
    }

    @Override
    public SoundEvent m_142623_() {
        return BMDSounds.GAUNTLET_CLINK.get();
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) {
        // Places the eye at half the entity's height for any pose.
        return size.f_20378_ * 0.5F;
    }

    @Override
    public boolean m_5830_() {
        return false;
    }

    @Override
    public boolean m_6147_() {
        return false;
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    /**
     * Used by lookAt as the largest pitch change allowed per call.
     */
    @Override
    public int m_8132_() {
        return 90;
    }

    public float getIdleAnimAmount(float partialTick) {
        // Interpolates the blend and scales it to 0 to 1; for example, partial tick 0.5 between 3
        // and 4 gives 3.5 / 5 = 0.7.
        return isActive() ? Mth.m_14179_(partialTick, oIdleAnim, idleAnim) / 5.0F : 0.0F;
    }

    /**
     * Left empty, and m_142535_ below returns false without calling super, so the inherited fall
     * handling is skipped for both calls.
     */
    @Override
    protected void m_7840_(double y, boolean onGround, BlockState block, BlockPos pos) {
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean m_6094_() {
        // Only an active entity can pass this check, and the inherited result must agree.
        return isActive() && super.m_6094_();
    }

    @Override
    public void m_7023_(Vec3 vec) {
        // Inactive or sitting entities still run travel, but with zero input, so existing motion
        // is handled by the travel code without new thrust.
        if (!isActive() || isSitting()) {
            vec = Vec3.f_82478_;
        }
        VanillaCopiesServer.travel(vec, this, 0.85F);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        // The f_42686_ item wakes an inactive gauntlet and tames an untamed one; status byte 7
        // shows the taming particles on clients. One item is used only on the server and only when
        // the player's f_35937_ ability flag is off. If nothing changed, handling continues below.
        if (item.m_150930_(Items.f_42686_)) {
            boolean changed = false;
            if (!isActive()) {
                setActive(true);
                changed = true;
            }
            if (!isTame()) {
                tame(player);
                m_9236_().m_7605_(this, (byte) 7);
                changed = true;
            }
            if (changed) {
                if (!m_9236_().f_46443_ && !player.m_150110_().f_35937_)
                    item.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }

        // Only the owner of an active gauntlet can bucket it or heal it; healing restores 4 with
        // the f_42451_ item and only while health is below its maximum.
        if (player == m_269323_() && isActive()) {
            Optional<InteractionResult> bucketResult = emptyBucketMobPickup(player, hand, this);
            if (bucketResult.isPresent()) {
                return bucketResult.get();
            }
            if (item.m_150930_(Items.f_42451_) && m_21223_() < m_21233_()) {
                if (!m_9236_().f_46443_) {
                    m_5634_(4);
                    if (!player.m_150110_().f_35937_)
                        item.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }

        // An inactive gauntlet passes without running the inherited interaction.
        return isActive() ? super.m_6071_(player, hand) : InteractionResult.PASS;
    }

    /**
     * With the f_42446_ item in hand and the entity alive, plays the clink, saves the entity into
     * a new bucket item, puts the exchanged item in the player's hand, fires the criterion for a
     * server player and discards the entity. An empty result tells the caller to keep handling the
     * click.
     */
    private static <T extends LivingEntity & Bucketable> Optional<InteractionResult> emptyBucketMobPickup(Player player, InteractionHand hand, T entity) {
        ItemStack handItem = player.m_21120_(hand);
        if (handItem.m_41720_() == Items.f_42446_ && entity.m_6084_()) {
            entity.m_5496_(entity.m_142623_(), 1.0F, 1.0F);
            ItemStack resultItem = entity.m_28282_();
            entity.m_6872_(resultItem);
            ItemStack newHandItem = ItemUtils.m_41817_(handItem, player, resultItem, false);
            player.m_21008_(hand, newHandItem);
            Level level = entity.m_9236_();
            if (player instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.f_10576_.m_38772_(serverPlayer, resultItem);
            }
            entity.m_146870_();
            return Optional.of(InteractionResult.m_19078_(level.f_46443_));
        }
        return Optional.empty();
    }

    @Override
    public void m_7822_(byte id) {
        // Byte 6 comes from the dance goal and 7 from taming; any other id goes to the inherited
        // handler.
        switch (id) {
            case 6 -> spawnDancingParticles();
            case 7 -> spawnTamingParticles();
            default -> super.m_7822_(id);
        }
    }

    protected void spawnDancingParticles() {
        SimpleParticleType particle = ParticleTypes.f_123758_;
        // The loop bound draws a new random number on every check, so indexes 0 and 1 always pass,
        // index 2 passes half the time and index 3 never does, giving 2 or 3 particles. Each x
        // speed is 0, 1/24, 2/24 or 3/24.
        for (int i = 0; i < f_19796_.m_188503_(2) + 2; ++i) {
            float xSpeed = f_19796_.m_188503_(4) / 24.0F;
            m_9236_().m_7106_(particle, m_20208_(1.0), m_20187_() + 0.5, m_20262_(1.0), xSpeed, 0.0, 0.0);
        }
    }

    protected void spawnTamingParticles() {
        SimpleParticleType particle = ParticleTypes.f_123750_;
        // Seven particles, each with random speeds on all three axes scaled by 0.02.
        for (int i = 0; i < 7; ++i) {
            double xSpeed = f_19796_.m_188583_() * 0.02;
            double ySpeed = f_19796_.m_188583_() * 0.02;
            double zSpeed = f_19796_.m_188583_() * 0.02;
            m_9236_().m_7106_(particle, m_20208_(1.0), m_20187_() + 0.5, m_20262_(1.0), xSpeed, ySpeed, zSpeed);
        }
    }
    
    @Override
    public void tame(Player player) {
        super.tame(player);

        // The advancement is granted only when the taming player is a ServerPlayer.
        if (player instanceof ServerPlayer serverPlayer) {
            AdvancementUtil.grantAdvancement(serverPlayer, AdvancementUtil.ADVANCEMENT_TAME_MINI_GAUNTLET);
        }
    }

    @Override
    public boolean m_6573_(Player player) {
        // Only the owner qualifies, and only while m_21523_ returns false.
        return player == m_269323_() && !m_21523_();
    }

    @Override
    protected Vec3 m_7939_() {
        return new Vec3(0, m_20192_(), 0);
    }

    /**
     * Returns the zero vector when there is no target, so the movement suppliers built from it
     * never see null.
     */
    public Vec3 safeGetTargetPos() {
        LivingEntity target = m_5448_();
        return target == null ? Vec3.f_82478_ : target.m_20182_();
    }

    /**
     * Punches and idle aim at the target's eyes; laser animations 3 and 4, or an active laser, aim
     * at the center of its bounding box.
     */
    public Vec3 getTargetLookPos(LivingEntity entity) {
        return getAnimation() != 3 && getAnimation() != 4 && !isLaser() ? entity.m_146892_() : entity.m_20191_().m_82399_();
    }

    /**
     * Converts the direction from the eye to the look point into angles, then turns pitch by at
     * most m_8132_ (90) and yaw by at most m_21529_ in one call.
     */
    public void lookAt(LivingEntity entity) {
        Vec3 lookPos = getTargetLookPos(entity);
        Vec2 targetRot = VecUtil.getAngleFromVec3(lookPos.m_82546_(m_146892_()));
        m_146926_(rotlerp(m_146909_(), targetRot.f_82470_, m_8132_()));
        m_146922_(rotlerp(m_146908_(), targetRot.f_82471_, m_21529_()));
    }

    /**
     * Wraps the difference before clamping so the turn takes the short way round; for example,
     * current 350 and target 10 give a turn of 20, which a limit of 10 cuts to 360.
     */
    private float rotlerp(float current, float target, float limit) {
        float turn = Mth.m_14177_(target - current);
        if (turn > limit)
            turn = limit;
        if (turn < -limit)
            turn = -limit;
        return current + turn;
    }

    /**
     * Look requests are ignored while inactive, so the entity keeps its last rotation.
     */
    public static class GauntletLookControl extends LookControl {
        protected final MiniGauntletEntity entity;

        public GauntletLookControl(MiniGauntletEntity entity) {
            super(entity);
            this.entity = entity;
        }

        @Override
        public void m_24950_(double x, double y, double z, float yRotSpeed, float maxX) {
            if (entity.isActive())
                super.m_24950_(x, y, z, yRotSpeed, maxX);
        }
    }

    public static class GauntletMoveControl extends MoveControl {
        public GauntletMoveControl(MiniGauntletEntity entity) {
            super(entity);
        }

        @Override
        public void m_8126_() {
            // Within the entity's box size of the wanted position, the move stops and velocity is
            // scaled by 0.65 to brake. Otherwise the unit direction times speed times 0.075 is
            // added each tick (0.075 for speed 1), and yaw turns at most 20 toward the velocity's
            // heading, with body yaw following.
            if (f_24981_ == Operation.MOVE_TO) {
                Vec3 vec = new Vec3(f_24975_, f_24976_, f_24977_).m_82546_(f_24974_.m_20182_());
                double d = vec.m_82553_();
                if (d < f_24974_.m_20191_().m_82309_()) {
                    f_24981_ = Operation.WAIT;
                    f_24974_.m_20256_(f_24974_.m_20184_().m_82490_(0.65));
                } else {
                    f_24974_.m_246865_(vec.m_82490_(f_24978_ * 0.075 / d));
                    float yRot = VecUtil.getAngleFromVec3(f_24974_.m_20184_()).f_82471_;
                    f_24974_.m_146922_(Mth.m_14148_(f_24974_.m_146908_(), yRot, 20.0F));
                    f_24974_.f_20883_ = f_24974_.m_146908_();
                }
            }
        }
    }

    /**
     * While inactive it holds all four flags and asks for updates every tick, so no lower goal
     * that needs any of these flags can run.
     */
    public static class GauntletInactiveGoal extends Goal {
        protected final MiniGauntletEntity entity;

        public GauntletInactiveGoal(MiniGauntletEntity entity) {
            this.entity = entity;
            m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK, Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            return !entity.isActive();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }

    public static class GauntletMovement {
        private final MiniGauntletEntity entity;
        private final EntityAdapter adapter;

        public GauntletMovement(MiniGauntletEntity entity) {
            this.entity = entity;
            adapter = new EntityAdapter(entity);
        }

        /**
         * The velocity goal runs and keeps running only while a target exists; steering takes its
         * speed from the f_22280_ attribute.
         */
        public VelocityGoal buildAttackMovement() {
            Supplier<Vec3> targetPos = entity::safeGetTargetPos;
            ValidDirectionAnd canMoveTowardsPositionValidator = getValidDirectionAnd(targetPos);

            ValidatedTargetSelector targetSelector = new ValidatedTargetSelector(adapter, canMoveTowardsPositionValidator);
            return new VelocityGoal(this::moveAndLookAtTarget, new VelocitySteering(adapter, entity.m_21133_(Attributes.f_22280_), 120), targetSelector) {

                @Override
                public boolean m_8036_() {
                    return GauntletMovement.this.entity.m_5448_() != null;
                }

                @Override
                public boolean m_8045_() {
                    return m_8036_();
                }

            };
        }

        /**
         * A direction is valid only if both checks accept it: the entity can move through it
         * (distance 4.0), and the desired-range check, given three predicates. Two predicates test
         * a point 4 units along the direction: within 6 of the target counts as too close, more
         * than 12 as too far.
         */
        private ValidDirectionAnd getValidDirectionAnd(Supplier<Vec3> targetPos) {
            Function<Vec3, Boolean> tooCloseToTarget = (vec3) -> getWithinDistancePredicate(6.0, targetPos).apply(vec3);
            Function<Vec3, Boolean> tooFarFromTarget = (vec3) -> !getWithinDistancePredicate(12.0, targetPos).apply(vec3);
            Function<Vec3, Boolean> movingToTarget = (vec3) -> MathUtils.movingTowards(entity.safeGetTargetPos(), entity.m_20182_(), vec3);
            return new ValidDirectionAnd(Arrays.asList(
                    new CanMoveThrough(entity, 4.0),
                    new InDesiredRange(tooCloseToTarget, tooFarFromTarget, movingToTarget)));
        }

        /**
         * Adds the steering velocity, then both points the look control at the target and rotates
         * the entity directly with lookAt.
         */
        private void moveAndLookAtTarget(Vec3 velocity) {
            LivingEntity target = entity.m_5448_();
            if (target != null) {
                entity.m_246865_(velocity);
                entity.m_21563_().m_24964_(entity.getTargetLookPos(target));
                entity.lookAt(target);
            }
        }

        /**
         * Projects 4 units along the candidate direction before measuring; for example, with the
         * target 15 blocks ahead, moving straight at it lands 11 blocks away, which is neither too
         * close nor too far.
         */
        private Function<Vec3, Boolean> getWithinDistancePredicate(double distance, Supplier<Vec3> targetPos) {
            return (vec3) -> {
                Vec3 target = entity.m_20182_().m_82549_(vec3.m_82490_(4.0));
                return MathUtils.withinDistance(target, targetPos.get(), distance);
            };
        }

    }

    public static class GauntletWanderGoal extends Goal {
        protected final MiniGauntletEntity entity;
        protected Vec3 targetPos = Vec3.f_82478_;
        protected int ticks;

        public GauntletWanderGoal(MiniGauntletEntity entity) {
            this.entity = entity;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // A wander starts on a 1 in 60 chance, or right away when in water or a bubble column,
            // but only once the current path is finished.
            if (canWander() && ((entity.f_19796_.m_188503_(60) == 0) || entity.m_20072_()) && entity.m_21573_().m_26571_()) {
                // A null result means both random position searches failed, and the goal does not
                // start.
                Vec3 pos = getRandomPos();
                if (pos != null) {
                    targetPos = pos;
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // The wander ends after 120 ticks, when the path is done, or as soon as wandering is
            // no longer allowed.
            return ticks < 120 && !entity.m_21573_().m_26571_() && canWander();
        }

        public boolean canWander() {
            // Wandering needs no target, a command value of 0, and m_20160_ returning false.
            return entity.m_5448_() == null && entity.getCommand() == 0 && !entity.m_20160_();
        }

        @Nullable
        public Vec3 getRandomPos() {
            Vec3 angle = entity.m_20252_(0);
            Vec3 pos = HoverRandomPos.m_148465_(entity, 8, 7, angle.f_82479_, angle.f_82481_, (float) Math.PI / 2, 3, 1);
            return pos != null ? pos : AirAndWaterRandomPos.m_148357_(entity, 8, 4, -2, angle.f_82479_, angle.f_82481_, Math.PI / 2);
        }

        @Override
        public void m_8056_() {
            entity.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 0.35);
            ticks = 0;
        }

        @Override
        public void m_8041_() {
            entity.m_21573_().m_26573_();
            ticks = 0;
        }

        @Override
        public void m_8037_() {
            ticks++;
        }
    }

    /**
     * One punch takes up to 28 ticks: animation 0 on start, a clink at tick 8, a lunge from tick
     * 16 to 24 and impact checks from tick 16 to 28. m_6767_ returns true only from tick 16, the
     * windup.
     */
    public static class GauntletPunchGoal extends Goal {
        protected final MiniGauntletEntity entity;
        protected int ticks;
        protected Vec3 targetPos = Vec3.f_82478_;
        protected boolean closeEnough;
        protected double previousSpeed;

        public GauntletPunchGoal(MiniGauntletEntity entity) {
            this.entity = entity;
        }

        @Override
        public boolean m_8036_() {
            // With no target it sets a 10-tick cooldown, which also keeps the laser goal from
            // checking again until the cooldown runs out.
            if (entity.m_9236_().f_46443_ || entity.attackCooldown > 0) {
                return false;
            }
            LivingEntity target = entity.m_5448_();
            if (target == null) {
                entity.attackCooldown = 10;
                return false;
            }
            ticks = 0;
            // The aim point overshoots: it is the eye plus 1.2 times the vector from the eye to
            // the target's mid-height, so a target 5 blocks away gives a point 6 blocks from the
            // eye.
            targetPos = MobUtils.eyePos(entity).m_82549_(MathUtils.unNormedDirection(MobUtils.eyePos(entity), target.m_20182_().m_82520_(0, target.m_20206_() / 2.0f, 0)).m_82490_(1.2));
            closeEnough = false;
            previousSpeed = 0;
            entity.attackCooldown = 40;
            entity.prevMove = 0;
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Before tick 16 the punch continues even without a target; after that it needs one,
            // and it always ends by tick 28.
            return (ticks < 16 || entity.m_5448_() != null) && ticks < 28;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public boolean m_6767_() {
            return ticks >= 16;
        }

        @Override
        public void m_8056_() {
            entity.setAnimation(0);
        }

        @Override
        public void m_8041_() {
            entity.setAnimation(2);
            // Shows animation 2, then queues setting -1 after 10 ticks; the second lambda reports
            // whether the animation has already moved on from 2.
            entity.postTickEvents.addEvent(new TimedEvent(() -> entity.setAnimation(-1), 10, () -> entity.getAnimation() != 2));
        }

        @Override
        public void m_8037_() {
            if (ticks == 8) {
                entity.m_5496_(BMDSounds.GAUNTLET_CLINK.get(), 0.25f, SoundUtils.randomPitch(entity.f_19796_) * 0.8f);
            }

            if (ticks >= 16 && ticks <= 24 && !closeEnough) {
                // The first lunge tick pushes with 0.5 and later ticks with 0.25; pushing stops
                // for good once the bounding box contains the aim point.
                double power = ticks == 16 ? 0.50 : 0.25;
                PunchAction.accelerateTowardsTarget(entity, targetPos, power);
                if (entity.m_20191_().m_82390_(targetPos)) {
                    closeEnough = true;
                }
            }
            if (ticks >= 16 && ticks <= 28) {
                whilePunchActive();
            }
            ticks++;
        }

        public void whilePunchActive() {
            testBlockPhysicalImpact();
            testEntityImpact();
            // Speed is recorded after the checks, so the next tick's impact test uses the speed
            // from before any collision slowed the entity.
            previousSpeed = entity.m_20184_().m_82553_();
        }

        public void testBlockPhysicalImpact() {
            // When either collision flag is set and the last recorded speed was above 0.3, the
            // explosion power equals that speed, so a hit at 0.8 explodes with power 0.8.
            if ((entity.f_19862_ || entity.f_19863_) && previousSpeed > 0.3) {
                Vec3 pos = entity.m_20182_();
                entity.m_9236_().m_254849_(
                        entity, pos.f_82479_, pos.f_82480_, pos.f_82481_, (float) previousSpeed, MiniGauntletEntity.getExplosionType());
            }
        }

        public void testEntityImpact() {
            // Finds living entities in the box grown by 0.25, excluding this entity and any
            // m_7307_ accepts; each is attacked and pushed with half the gauntlet's velocity, on
            // every tick from 16 to 28.
            List<LivingEntity> collidedEntities = entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(0.25), living -> !living.m_7306_(entity) && !entity.m_7307_(living));

            for (LivingEntity target : collidedEntities) {
                entity.m_7327_(target);
                target.m_246865_(entity.m_20184_().m_82490_(0.5));
            }
        }

    }

    /**
     * A laser runs up to 65 ticks: animation 3 and a charge sound on start, the beam on at tick
     * 25, damage every tick after that, and animation 5 then -1 on stop.
     */
    public static class GauntletLaserGoal extends Goal {
        protected final MiniGauntletEntity entity;
        protected int ticks;

        public GauntletLaserGoal(MiniGauntletEntity entity) {
            this.entity = entity;
        }

        @Override
        public boolean m_8036_() {
            if (entity.m_9236_().f_46443_ || entity.attackCooldown > 0) {
                return false;
            }
            LivingEntity target = entity.m_5448_();
            // With a target, the laser starts on a 1 in 4 chance and never right after another
            // laser; when it does not start, no cooldown is set.
            if (target != null && entity.prevMove != 3 && entity.f_19796_.m_188503_(4) == 0) {
                ticks = 0;
                entity.attackCooldown = 85;
                entity.prevMove = 3;
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // Before tick 25 the laser continues without a target; after that it needs one, and it
            // always ends by tick 65.
            return (ticks < 25 || entity.m_5448_() != null) && ticks < 65;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public boolean m_6767_() {
            return ticks >= 25;
        }

        @Override
        public void m_8056_() {
            entity.setAnimation(3);
            entity.m_5496_(BMDSounds.GAUNTLET_LASER_CHARGE.get(), 1.0F, 1.0F);
        }

        @Override
        public void m_8041_() {
            entity.setLaser(false);
            entity.setAnimation(5);
            entity.postTickEvents.addEvent(new TimedEvent(() -> entity.setAnimation(-1), 10, () -> entity.getAnimation() != 5));
        }

        @Override
        public void m_8037_() {
            if (ticks == 25) {
                entity.setLaser(true);
            }
            if (ticks >= 25) {
                // Damages every living entity on the line from the eye to this tick's ray end
                // point, skipping ones m_7307_ accepts. With the f_22281_ value of 10.0, each tick
                // deals 5, for up to 40 firing ticks.
                List<Entity> hit = BMDUtils.findEntitiesInLine(entity.m_9236_(), entity.m_146892_(), entity.currentLaserPos, entity);
                hit.removeIf(entity::m_7307_);
                float damage = (float) entity.m_21133_(Attributes.f_22281_) * 0.5F;

                for (Entity hitEntity : hit) {
                    if (hitEntity instanceof LivingEntity) {
                        hitEntity.m_6469_(entity.m_269291_().m_269104_(entity, entity), damage);
                    }
                }
            }
            ticks++;
        }

    }

    public static class GauntletDanceGoal extends Goal {
        protected final MiniGauntletEntity entity;
        protected int ticks;
        protected int cooldown;

        public GauntletDanceGoal(MiniGauntletEntity entity) {
            this.entity = entity;
            m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // The cooldown drops on every check, so while not dancing the start test runs only
            // every fifth call; after a dance ends, it waits 40 calls.
            if (entity.m_9236_().f_46443_ || --cooldown > 0) {
                return false;
            }
            cooldown = 5;
            return entity.isDancing() && entity.m_5448_() == null;
        }

        @Override
        public boolean m_8045_() {
            return entity.isDancing() && entity.m_5448_() == null;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8056_() {
            ticks = 0;
        }

        @Override
        public void m_8041_() {
            cooldown = 40;
        }

        @Override
        public void m_8037_() {
            // Each tick turns the look direction by 0.17453292 around the vertical axis for a
            // steady spin, and adds an oscillating vertical push from ticks / 3 scaled by 0.025,
            // so the entity bobs.
            Vec3 lookAt = entity.m_20154_();
            lookAt = lookAt.m_82524_(0.17453292F);
            entity.m_21563_().m_24964_(entity.m_146892_().m_82549_(lookAt));
            float yMovement = Mth.m_14031_(ticks / 3.0F);
            entity.m_5997_(0, yMovement * 0.025, 0);

            // Every 20 ticks status byte 6 tells clients to show the dancing particles.
            if (ticks % 20 == 0) {
                entity.m_9236_().m_7605_(entity, (byte) 6);
            }

            ticks++;
        }

    }

}
