// Stand-in for Minecraft's EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class EntityDimensions {
    public final float width, f_20378_;

    public EntityDimensions(float width, float height) {
        this.width = width;
        f_20378_ = height;
    }

    public AABB m_20393_(Vec3 pos) {
        double w = width / 2.0;
        return new AABB(pos.f_82479_ - w, pos.f_82480_, pos.f_82481_ - w, pos.f_82479_ + w, pos.f_82480_ + f_20378_, pos.f_82481_ + w);
    }
}
