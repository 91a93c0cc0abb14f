// Stand-in for Minecraft's CombatTracker.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity mob;
    private DamageSource last;
    public CombatTracker(LivingEntity mob) { this.mob = mob; }
    public void recordDamage(DamageSource source) { last = source; }

    /**
     * Names only the victim, never the attacker as Minecraft does.
     */
    public Component m_19293_() {
        return Component.m_237110_("death.attack." + (last == null ? "generic" : last.msgId), mob.m_5446_());
    }
}
