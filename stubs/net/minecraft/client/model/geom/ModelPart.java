// Stand-in for Minecraft's ModelPart; nothing is drawn here.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.stream.Stream;

/**
 * Holds no cubes and draws nothing; Minecraft's ModelPart keeps its cube list and renders it.
 */
public class ModelPart {
    public float x, y, z, f_104203_, f_104204_, zRot;
    public boolean f_104207_ = true;
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
        this.initialPose = initialPose;
        this.children = children;
        m_233569_();
    }

    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        f_104203_ = initialPose.xRot();
        f_104204_ = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public boolean hasChild(String name) { return children.containsKey(name); }
    public ModelPart getChild(String name) { return children.get(name); }
}
