package net.eldevia.bomd_addon.client.animation.entity;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

import org.joml.Vector3f;

/**
 * Keyframe animations of the mini gauntlet. Lengths are in seconds, 20 ticks each: the death lasts 50 ticks, the punch wind-up
 * 16, the laser charge 25 and both stops 10. Punches close the fingers into a fist; the laser opens them wide.
 */
public class MiniGauntletAnimations {
    public static final AnimationDefinition IDLE = animate(2.0F, true, "model", AnimationChannel.Targets.f_232250_,
            KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), KeyframeAnimations.m_253126_(0.0F, 1.0F, 0.0F), KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F));
    public static final AnimationDefinition DEATH = animate(2.5F, false, "model", AnimationChannel.Targets.f_232251_,
            KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), KeyframeAnimations.m_253186_(0.0F, 0.0F, 20.0F), KeyframeAnimations.m_253186_(60.0F, 0.0F, -20.0F));
    public static final AnimationDefinition PUNCH_START = fingers(0.8F, false, 0.0F, 90.0F);
    public static final AnimationDefinition PUNCH_LOOP = fingers(0.5F, true, 90.0F, 90.0F);
    public static final AnimationDefinition PUNCH_STOP = fingers(0.5F, false, 90.0F, 0.0F);
    public static final AnimationDefinition LASER_START = fingers(1.25F, false, 0.0F, -30.0F);
    public static final AnimationDefinition LASER_LOOP = fingers(0.5F, true, -30.0F, -30.0F);
    public static final AnimationDefinition LASER_STOP = fingers(0.5F, false, -30.0F, 0.0F);

    private static AnimationDefinition fingers(float length, boolean looping, float fromDegrees, float toDegrees) {
        return animate(length, looping, "fingers", AnimationChannel.Targets.f_232251_,
                KeyframeAnimations.m_253186_(fromDegrees, 0.0F, 0.0F), KeyframeAnimations.m_253186_(toDegrees, 0.0F, 0.0F));
    }

    /**
     * One channel on one bone, with the values spread evenly over the length and interpolated linearly.
     */
    private static AnimationDefinition animate(float length, boolean looping, String bone, AnimationChannel.Target target, Vector3f... values) {
        Keyframe[] keyframes = new Keyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            keyframes[i] = new Keyframe(length * i / (values.length - 1), values[i], AnimationChannel.Interpolations.f_232229_);
        }
        AnimationDefinition.Builder builder = AnimationDefinition.Builder.m_232275_(length);
        if (looping) {
            builder.m_232274_();
        }
        return builder.m_232279_(bone, new AnimationChannel(target, keyframes)).m_232282_();
    }
}
