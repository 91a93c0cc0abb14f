// Stand-in for Minecraft's MoveControl; the base one does not walk.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;
    public Operation f_24981_ = Operation.WAIT;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    public MoveControl(Mob mob) { f_24974_ = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        f_24981_ = Operation.MOVE_TO;
    }

    public boolean hasWanted() { return f_24981_ == Operation.MOVE_TO; }
    /**
     * This also leaves the operation at MOVE_TO, where Minecraft sets it back to WAIT.
     */
    public void m_8126_() {}
    public enum Operation { WAIT, MOVE_TO }
}
