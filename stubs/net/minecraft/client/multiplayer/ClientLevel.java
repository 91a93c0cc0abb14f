// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    /**
     * Copies mob state straight from a server level, where Minecraft's client learns of entities
     * only through packets.
     */
    public void syncFrom(Level server) {
        for (Entity s : server.entities) {
            if (!(s instanceof Mob mob))
                continue;
            Entity copy = m_8791_(s.m_20148_());
            if (copy == null) {
                copy = s.m_6095_().create(this);
                copy.setUUID(s.m_20148_());
                addFreshEntity(copy);
            }
            copy.m_20219_(s.m_20182_());
            copy.m_146922_(s.m_146908_());
            copy.m_146926_(s.m_146909_());
            copy.m_20256_(s.m_20184_());
            copy.m_6593_(s.m_7770_());
            ((LivingEntity) copy).f_20885_ = mob.f_20885_;
            ((LivingEntity) copy).f_20916_ = mob.f_20916_;
            copy.getEntityData().copyFrom(s.getEntityData());
        }
        entities.removeIf(c -> server.m_8791_(c.m_20148_()) == null);
    }
}
