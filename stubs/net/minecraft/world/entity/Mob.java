// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    private final PathNavigation navigation;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21365_ = new LookControl(this);
        f_21342_ = new MoveControl(this);
        navigation = m_6037_(level);
        if (!level.f_46443_)
            m_8099_();
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(this, level); }

    @Override
    protected void serverAiStep() {
        // Path navigation is never ticked and both selectors run a full pass every tick, unlike
        // Minecraft.
        f_21346_.tick();
        f_21345_.tick();
        f_21342_.m_8126_();
        f_21365_.tick();
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return f_21365_; }
    public MoveControl getMoveControl() { return f_21342_; }
    public int m_21529_() { return 10; }
    public int m_8132_() { return 40; }
    /**
     * The malus is discarded; Minecraft stores it per path type.
     */
    public void m_21441_(BlockPathTypes type, float malus) {}
    public boolean m_21523_() { return false; }
    public boolean m_6573_(Player player) { return !m_21523_(); }
    public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    protected SoundEvent m_7515_() { return null; }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        return data;
    }
}
