// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Tags are a fixed list, not read from Minecraft's damage-type registry.
 */
public class DamageSource {
    public final String msgId;
    private final List<TagKey<DamageType>> tags;
    private final Entity direct, causing;

    public DamageSource(String msgId, List<TagKey<DamageType>> tags, Entity direct, Entity causing) {
        this.msgId = msgId;
        this.tags = tags;
        this.direct = direct;
        this.causing = causing;
    }

    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
    public Vec3 m_7270_() { return direct == null ? null : direct.m_20182_(); }
    public Entity getEntity() { return causing; }
}
