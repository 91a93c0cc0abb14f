/*
 * Moves a pet toward its owner, only for command 1 and never while riding or leashed. It starts
 * when the owner is farther than startDistance and keeps going while farther than stopDistance.
 * Every fifth tick it repaths, using runSpeed beyond runDistance, after first trying a teleport
 * beside the owner when past tpDistance or when navigation reports m_26577_.
 */
package net.eldevia.bomd_addon.entity.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.bomd_addon.entity.pet.BasePetEntity;

/**
 * Makes the entity follow the owner.
 */
public class FollowOwnerGoal extends Goal {

    protected final BasePetEntity entity;
    protected final float walkSpeed, runSpeed;
    /**
     * Each is compared with m_20270_ to the owner; nothing here checks their order against each
     * other.
     */
    protected final double startDistance, stopDistance, runDistance, tpDistance;
    protected final boolean canFly;

    /**
     * Ticks left before the next repath, counted down by the tick step.
     */
    protected int recalcTime;

    public FollowOwnerGoal(BasePetEntity entity, float walkSpeed, float runSpeed, double startDistance, double stopDistance, double runDistance, double tpDistance, boolean canFly) {
        this.entity = entity;
        this.walkSpeed = walkSpeed;
        this.runSpeed = runSpeed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.runDistance = runDistance;
        this.tpDistance = tpDistance;
        this.canFly = canFly;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (entity.m_9236_().f_46443_) {
            return false;
        }

        LivingEntity owner = entity.m_269323_();
        if (owner == null || owner.m_5833_() || !shouldFollow()) {
            return false;
        }

        // With startDistance 10, an owner 12 away starts the goal, while one exactly 10 away does
        // not.
        return entity.m_20270_(owner) > startDistance;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity owner = entity.m_269323_();
        if (owner == null || owner.m_5833_() || !shouldFollow()) {
            return false;
        }

        // Also ends once the navigation's m_26571_ reports true, even if the owner is still past
        // stopDistance.
        if (entity.m_21573_().m_26571_()) {
            return false;
        }

        return entity.m_20270_(owner) > stopDistance;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    public boolean shouldFollow() {
        // Only command 1 follows, and never while riding or leashed.
        return entity.getCommand() == 1 && !entity.m_20159_() && !entity.m_21523_();
    }

    @Override
    public void m_8056_() {
        // Zero makes the first tick drop it to -1 and repath at once.
        recalcTime = 0;
    }

    @Override
    public void m_8041_() {
        // Calls m_26573_ on the navigation as the goal ends; tryTeleportTo does the same after
        // moving the pet.
        entity.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity owner = entity.m_269323_();
        if (owner == null)
            return;

        entity.m_21563_().m_148051_(owner);
        recalcTime--;
        if (recalcTime <= 0) {
            // Once reset to 5, the counter falls 4, 3, 2, 1, 0, so a repath happens every fifth
            // tick.
            recalcTime = 5;
            double distance = entity.m_20270_(owner);

            boolean hasTp = false;
            // A teleport is tried past tpDistance or when the navigation is stuck. If no spot is
            // found, the pet falls back to pathing.
            if (distance > tpDistance || entity.m_21573_().m_26577_()) {
                hasTp = teleport(owner);
            }

            if (!hasTp) {
                // With runDistance 8, an owner 9 away uses runSpeed and one 6 away uses walkSpeed.
                entity.m_21573_().m_5624_(owner, distance > runDistance ? runSpeed : walkSpeed);
            }
        }
    }

    /**
     * Tries up to ten random offsets around the owner's block position, each axis m_188503_(5) -
     * 2, and stops at the first spot tryTeleportTo accepts; it returns false after ten misses.
     */
    public boolean teleport(LivingEntity owner) {
        RandomSource random = entity.m_217043_();
        for (int i = 0; i < 10; i++) {
            int x = random.m_188503_(5) - 2;
            int y = random.m_188503_(5) - 2;
            int z = random.m_188503_(5) - 2;
            if (tryTeleportTo(owner.m_20183_().m_7918_(x, y, z), owner)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rejects the spot if m_82381_ flags the pet's box moved there against the owner's box, if the
     * spot is not WALKABLE for a pet that cannot fly, or if the level's m_45756_ fails. Only when
     * all three checks pass does it move the pet and call m_26573_ on its navigation.
     */
    public boolean tryTeleportTo(BlockPos pos, LivingEntity owner) {
        AABB newBox = entity.m_6972_(entity.m_20089_()).m_20393_(Vec3.m_82539_(pos));
        if (newBox.m_82381_(owner.m_20191_())) {
            return false;
        }

        BlockPathTypes type = WalkNodeEvaluator.m_77604_(entity.m_9236_(), pos.m_122032_());
        if (!canFly && type != BlockPathTypes.WALKABLE) {
            return false;
        }

        if (!entity.m_9236_().m_45756_(entity, newBox)) {
            return false;
        }

        entity.m_20219_(Vec3.m_82539_(pos));
        entity.m_21573_().m_26573_();
        return true;
    }
}
