// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> HEALTH = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.FLOAT);
    protected boolean f_20890_;
    public int f_20916_, deathTime;
    public float f_20883_, f_20885_;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private final AttributeSupplier attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };
    private LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.SUPPLIERS.getOrDefault(type, m_21183_().m_22265_());
        setHealth(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() { return new AttributeSupplier.Builder(); }

    @Override
    protected void m_8097_() { f_19804_.m_135372_(HEALTH, 1.0F); }

    @Override
    public void m_7380_(CompoundTag tag) { tag.putFloat("Health", m_21223_()); }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99))
            setHealth(tag.getFloat("Health"));
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
            return;
        super.m_8119_();
        if (m_21224_())
            m_6153_();
        if (f_20916_ > 0)
            f_20916_--;
        m_8107_();
    }

    /**
     * Travel always gets zero input here, so only existing momentum moves the entity.
     */
    public void m_8107_() {
        if (!m_9236_().f_46443_ && !m_21224_())
            serverAiStep();
        m_7023_(Vec3.f_82478_);
    }

    protected void serverAiStep() {}

    /**
     * Unlike Minecraft, there is no gravity, block friction or speed attribute: input is scaled by
     * a fixed 0.1 and every axis is damped by 0.91.
     */
    public void m_7023_(Vec3 input) {
        moveRelative(0.1F, input);
        move(m_20184_());
        m_20256_(m_20184_().m_82490_(0.91));
    }

    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
    public float m_21223_() { return f_19804_.m_135370_(HEALTH); }
    public void setHealth(float health) { f_19804_.m_135381_(HEALTH, Math.max(0, Math.min(health, m_21233_()))); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0; }

    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0; }

    public void m_5634_(float amount) {
        if (m_21223_() > 0)
            setHealth(m_21223_() + amount);
    }

    /**
     * No invulnerability window, armor or knockback applies, so each hit takes the full amount,
     * unlike Minecraft.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
            return false;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.f_19797_;
        }
        combatTracker.recordDamage(source);
        f_20916_ = 10;
        SoundEvent sound = m_7975_(source);
        if (sound != null)
            m_5496_(sound, m_6121_(), m_6100_());
        setHealth(m_21223_() - amount);
        if (m_21224_())
            m_6667_(source);
        return true;
    }

    /**
     * No death event or loot drop runs here, unlike Minecraft.
     */
    public void m_6667_(DamageSource source) {
        if (m_213877_() || f_20890_)
            return;
        f_20890_ = true;
        SoundEvent sound = m_5592_();
        if (sound != null)
            m_5496_(sound, m_6121_(), m_6100_());
    }

    protected void m_6153_() {
        if (++deathTime >= 20 && !m_9236_().f_46443_)
            m_142687_(RemovalReason.KILLED);
    }

    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().mobAttack(this), (float) m_21133_(Attributes.f_22281_));
    }

    public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_5833_(); }
    /**
     * Effects go into a list, so one effect can be held twice; Minecraft keys them by effect and
     * merges them.
     */
    public boolean addEffect(MobEffectInstance effect) { return m_7301_(effect) && effects.add(effect); }
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    public CombatTracker m_21231_() { return combatTracker; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public LivingEntity m_21214_() { return lastHurtMob; }
    public int m_21215_() { return lastHurtMobTimestamp; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public RandomSource m_217043_() { return f_19796_; }
    public MobType m_6336_() { return MobType.f_21640_; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return 1.0F; }
    public boolean m_6147_() { return false; }
    public boolean canDrownInFluidType(FluidType type) { return true; }
    public void m_6818_(BlockPos pos, boolean playing) {}
}
