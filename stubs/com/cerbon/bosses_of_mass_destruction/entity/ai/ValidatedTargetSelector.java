// Stand-in for BOMD's ValidatedTargetSelector.
package com.cerbon.bosses_of_mass_destruction.entity.ai;

import com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction.IValidDirection;
import com.cerbon.bosses_of_mass_destruction.entity.util.EntityAdapter;

import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class ValidatedTargetSelector {
    private final EntityAdapter adapter;
    private final IValidDirection validator;
    private Vec3 direction = Vec3.f_82478_;

    public ValidatedTargetSelector(EntityAdapter adapter, IValidDirection validator) {
        this.adapter = adapter;
        this.validator = validator;
    }

    public Vec3 getTarget() {
        RandomSource random = adapter.entity().m_217043_();
        for (int i = 0; i < 20 && (direction == Vec3.f_82478_ || !validator.isValidDirection(direction)); i++)
            direction = new Vec3(random.m_188583_(), random.m_188583_(), random.m_188583_()).m_82541_();
        if (!validator.isValidDirection(direction))
            direction = Vec3.f_82478_;
        return adapter.entity().m_20182_().m_82549_(direction);
    }
}
