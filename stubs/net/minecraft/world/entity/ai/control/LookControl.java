// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted = Vec3.f_82478_;
    private float yMaxRotSpeed, xMaxRotAngle;
    private int lookAtCooldown;
    public LookControl(Mob mob) { this.mob = mob; }
    public void m_148051_(Entity entity) { m_24964_(entity.m_146892_()); }
    public void m_24964_(Vec3 pos) { m_24950_(pos.f_82479_, pos.f_82480_, pos.f_82481_, mob.m_21529_(), mob.m_8132_()); }

    public void m_24950_(double x, double y, double z, float yRotSpeed, float maxXRot) {
        wanted = new Vec3(x, y, z);
        yMaxRotSpeed = yRotSpeed;
        xMaxRotAngle = maxXRot;
        lookAtCooldown = 2;
    }

    /**
     * Pitch is not reset to zero each tick and the head is not clamped to the body, unlike
     * Minecraft.
     */
    public void tick() {
        if (lookAtCooldown > 0) {
            lookAtCooldown--;
            Vec3 d = wanted.m_82546_(mob.m_146892_());
            float yRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
            float xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, d.m_165924_()));
            mob.f_20885_ = Mth.m_14148_(mob.f_20885_, yRot, yMaxRotSpeed);
            mob.m_146926_(Mth.m_14148_(mob.m_146909_(), xRot, xMaxRotAngle));
        } else {
            mob.f_20885_ = Mth.m_14148_(mob.f_20885_, mob.f_20883_, 10);
        }
    }
}
