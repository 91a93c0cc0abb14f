// Stand-in for Minecraft's PathNavigation: no path search, the point goes to the move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;

    public PathNavigation(Mob mob, Level level) {
        f_26494_ = mob;
        f_26495_ = level;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        if (!m_6342_(BlockPos.containing(x, y, z)))
            return false;
        f_26494_.getMoveControl().setWantedPosition(x, y, z, speed);
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    /**
     * Every position passes this check here, while Minecraft's version requires a solid block
     * under the spot.
     */
    public boolean m_6342_(BlockPos pos) { return true; }
    public boolean m_26571_() { return !f_26494_.getMoveControl().hasWanted(); }
    public boolean m_26577_() { return false; }
    public void m_26573_() { f_26494_.getMoveControl().f_24981_ = MoveControl.Operation.WAIT; }
}
