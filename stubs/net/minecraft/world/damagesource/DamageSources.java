// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269104_(Entity direct, Entity causing) {
        // Carries no tags here; Minecraft's indirect magic type bypasses armour.
        return new DamageSource("indirectMagic", List.of(), direct, causing);
    }

    public DamageSource mobAttack(Entity attacker) { return new DamageSource("mob", List.of(), attacker, attacker); }
    public DamageSource explosion(Entity exploder) { return new DamageSource("explosion", List.of(), exploder, exploder); }
    public DamageSource fellOutOfWorld() { return new DamageSource("outOfWorld", List.of(DamageTypeTags.f_268738_), null, null); }
}
