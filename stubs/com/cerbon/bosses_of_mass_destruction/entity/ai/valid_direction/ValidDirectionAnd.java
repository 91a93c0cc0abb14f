// Stand-in for BOMD's ValidDirectionAnd.
package com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction;

import java.util.List;

import net.minecraft.world.phys.Vec3;

public class ValidDirectionAnd implements IValidDirection {
    private final List<IValidDirection> parts;
    public ValidDirectionAnd(List<IValidDirection> parts) { this.parts = parts; }

    @Override
    public boolean isValidDirection(Vec3 direction) { return parts.stream().allMatch(p -> p.isValidDirection(direction)); }
}
