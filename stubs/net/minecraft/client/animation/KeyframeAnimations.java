// Stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long millis, float scale, Vector3f cache) {
        float seconds = millis / 1000F;
        float time = animation.looping() ? seconds % animation.lengthInSeconds() : seconds;
        animation.boneAnimations().forEach((bone, channels) -> model.m_233393_(bone).ifPresent(part -> channels.forEach(channel -> {
            Keyframe[] keys = channel.keyframes();
            int i = 0;
            while (i < keys.length - 1 && keys[i + 1].timestamp() <= time)
                i++;
            Keyframe from = keys[i], to = keys[Math.min(i + 1, keys.length - 1)];
            float delta = to == from ? 0 : Math.max(0, Math.min(1, (time - from.timestamp()) / (to.timestamp() - from.timestamp())));
            to.interpolation().apply(cache, delta, from.target(), to.target());
            channel.target().apply(part, cache.mul(scale));
        })));
    }

    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
