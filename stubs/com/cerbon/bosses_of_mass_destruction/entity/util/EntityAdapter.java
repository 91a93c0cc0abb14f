// Stand-in for BOMD's EntityAdapter.
package com.cerbon.bosses_of_mass_destruction.entity.util;

import net.minecraft.world.entity.LivingEntity;

public record EntityAdapter(LivingEntity entity) {}
