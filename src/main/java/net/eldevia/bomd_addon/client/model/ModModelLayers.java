package net.eldevia.bomd_addon.client.model;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Model layers of the mod's entities.
 */
public class ModModelLayers {

    /**
     * The mini gauntlet: "model" is the whole hand, turned by the head rotation, holding the palm with its eye and the two
     * eyelids, the fingers and the thumb.
     */
    public static LayerDefinition createMiniGauntletModel() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition model = mesh.m_171576_().m_171599_("model", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -2.0F, 8.0F, 8.0F, 4.0F), PartPose.m_171419_(0.0F, 18.0F, 0.0F));
        model.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-1.5F, -1.5F, -2.5F, 3.0F, 3.0F, 1.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        model.m_171599_("eyelid", CubeListBuilder.m_171558_().m_171514_(8, 12).m_171481_(-1.5F, -1.5F, -2.6F, 3.0F, 1.5F, 1.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        model.m_171599_("eyelid2", CubeListBuilder.m_171558_().m_171514_(8, 14).m_171481_(-1.5F, 0.0F, -2.6F, 3.0F, 1.5F, 1.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        model.m_171599_("fingers", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-4.0F, -6.0F, -1.0F, 8.0F, 6.0F, 2.0F), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
        model.m_171599_("thumb", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171481_(0.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F), PartPose.m_171419_(4.0F, 1.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }
}
