// Stand-in for BOMD's InDesiredRange.
package com.cerbon.bosses_of_mass_destruction.entity.ai.valid_direction;

import java.util.function.Function;

import net.minecraft.world.phys.Vec3;

public class InDesiredRange implements IValidDirection {
    private final Function<Vec3, Boolean> tooClose, tooFar, movingTowards;

    public InDesiredRange(Function<Vec3, Boolean> tooClose, Function<Vec3, Boolean> tooFar, Function<Vec3, Boolean> movingTowards) {
        this.tooClose = tooClose;
        this.tooFar = tooFar;
        this.movingTowards = movingTowards;
    }

    @Override
    public boolean isValidDirection(Vec3 direction) {
        boolean towards = movingTowards.apply(direction);
        if (tooClose.apply(direction))
            return !towards;
        return !tooFar.apply(direction) || towards;
    }
}
