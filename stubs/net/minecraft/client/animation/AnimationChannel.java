// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    /**
     * Minecraft's version takes the keyframe array, two indices and the scale, not two values.
     */
    public interface Interpolation {
        void apply(Vector3f out, float delta, Vector3f from, Vector3f to);
    }

    public static class Targets {
        public static final Target f_232250_ = (part, v) -> {
            part.x += v.x;
            part.y += v.y;
            part.z += v.z;
        };
        public static final Target f_232251_ = (part, v) -> {
            part.f_104203_ += v.x;
            part.f_104204_ += v.y;
            part.zRot += v.z;
        };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (out, delta, from, to) -> from.lerp(to, delta, out);
    }
}
