// Stand-in for Minecraft's MultiBufferSource: records what is submitted.
package net.minecraft.client.renderer;

import java.util.*;

public class MultiBufferSource {
    public final List<Object> submitted = new ArrayList<>();
}
