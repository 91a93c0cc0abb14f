// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        ModLoader.files("data/*/advancements/**.json").forEach((name, file) -> {
            String[] parts = name.split("/", 4);
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].replace(".json", ""));
            // Only criteria names are kept; parent, display and rewards are ignored, unlike
            // Minecraft.
            advancements.put(id, new Advancement(id, JsonParser.parseString(ModLoader.read(file)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
        });
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
