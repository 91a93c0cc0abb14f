// Stand-in for Minecraft's MultiBufferSource: records what is submitted for drawing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
    public final List<Object> submitted = new ArrayList<>();
}
