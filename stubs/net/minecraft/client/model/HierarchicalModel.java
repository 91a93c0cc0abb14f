// Stand-in for Minecraft's HierarchicalModel.
package net.minecraft.client.model;

import java.util.Optional;

import org.joml.Vector3f;

import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f CACHE = new Vector3f();
    public abstract ModelPart m_142109_();

    public Optional<ModelPart> m_233393_(String name) {
        return m_142109_().m_171331_().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
    }

    /**
     * Time here is ticks since start × 50 ms (10 ticks gives 500 ms); Minecraft advances the
     * state's accumulated time instead.
     */
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        if (state.isStarted())
            KeyframeAnimations.m_232319_(this, animation, (long) ((ageInTicks - state.startTick()) * 50), 1, CACHE);
    }
}
