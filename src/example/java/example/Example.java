/*
 * Boots the mod for the client side, prints what registration produced (the entity type, both
 * items, the network channel's protocol, the config values, the model layer and the renderer),
 * then runs a short session on a stone floor. In that session the player places a gauntlet from
 * its item and activates it with the item held next. An empty-hand click then changes its command.
 * Finally the player moves away in steps while the level ticks. ModLoader.load runs first because
 * every registry object's get() and every config value read below depends on loading having
 * happened.
 */
package example;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.eldevia.bomd_addon.Config;
import net.eldevia.bomd_addon.client.model.entity.MiniGauntletModel;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;
import net.eldevia.bomd_addon.item.ModItems;
import net.eldevia.bomd_addon.util.AdvancementUtil;

/** Plays the host's part: loads the mod on the client side through the stand-in loader and plays a short session. */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, Path.of("."));
        Minecraft mc = Minecraft.m_91087_();
        var type = ModEntities.MINI_GAUNTLET.get();
        System.out.println("entity type: " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + type.dimensions.width + " x " + type.dimensions.f_20378_ + ", fire immune " + type.fireImmune);
        System.out.println("items: " + ForgeRegistries.ITEMS.getKey(ModItems.MINI_GAUNTLET.get()) + ", " + ForgeRegistries.ITEMS.getKey(ModItems.MINI_GAUNTLET_BUCKET.get()));
        System.out.println("channel bomd_addon:net, protocol " + NetworkRegistry.CHANNELS.get(new ResourceLocation("bomd_addon", "net")).version);
        System.out.println("config: explode blocks " + Config.COMMON.MINI_GAUNTLET_EXPLODE_BLOCKS.get() + ", glowing item " + Config.COMMON.GLOWING_GAUNTLET_ITEM.get());
        System.out.println("model layer " + MiniGauntletModel.MODEL + " registered: " + mc.layerDefinitions.containsKey(MiniGauntletModel.MODEL) + ", renderer registered: " + mc.rendererProviders.containsKey(type));

        ServerLevel level = new ServerLevel(new MinecraftServer());
        // The floor spans x -20..40 and z -20..20 at y 0, wide enough for the five 6-block steps
        // below, which end with the player at x = 30.5.
        for (int x = -20; x <= 40; x++)
            for (int z = -20; z <= 20; z++)
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE);
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.m_6034_(0.5, 1, 0.5);
        level.addFreshEntity(player);
        mc.level = new ClientLevel();
        mc.connection = new ClientPacketListener(player);

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MINI_GAUNTLET.get()));
        // The hit is the top face of the stone at (3, 0, 0), clicked at its top centre (3.5, 1,
        // 0.5), so the gauntlet is placed three blocks along x from the player's start.
        var placed = ModItems.MINI_GAUNTLET.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(3.5, 1, 0.5), Direction.UP, new BlockPos(3, 0, 0))));
        // The entity is looked up by type among the level's entities, since the use call returns
        // only a result; orElseThrow stops the run if placing spawned nothing.
        MiniGauntletEntity gauntlet = (MiniGauntletEntity) level.entities.stream().filter(e -> e instanceof MiniGauntletEntity).findFirst().orElseThrow();
        System.out.println("placed: " + placed + " at " + gauntlet.m_20182_() + ", active " + gauntlet.isActive() + ", attack damage " + gauntlet.m_21133_(Attributes.f_22281_));

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42686_));
        System.out.println("nether star: " + gauntlet.interact(player, InteractionHand.MAIN_HAND) + ", active " + gauntlet.isActive() + ", owner " + gauntlet.m_269323_().m_7755_().getString());
        // Reads the player's progress on the taming advancement through the server's advancement
        // list, so the print shows whether the interaction above granted it.
        var tamed = player.m_8960_().m_135996_(level.server.m_129889_().m_136041_(AdvancementUtil.ADVANCEMENT_TAME_MINI_GAUNTLET));
        System.out.println("advancement " + AdvancementUtil.ADVANCEMENT_TAME_MINI_GAUNTLET + " done: " + tamed.m_8193_());
        // With an empty hand the same interact call takes the command branch instead of taming,
        // and the last action-bar message names the new command.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        gauntlet.interact(player, InteractionHand.MAIN_HAND);
        System.out.println("command " + gauntlet.getCommand() + ": " + player.actionBar.get(player.actionBar.size() - 1).getString());

        // Each step moves the player 6 blocks further along x (6.5, 12.5, up to 30.5) and then
        // runs 40 level ticks, so the printed distance shows whether the gauntlet keeps up.
        for (int step = 1; step <= 5; step++) {
            player.m_6034_(0.5 + step * 6, 1, 0.5);
            for (int t = 0; t < 40; t++)
                level.tick();
            System.out.printf("player at x=%.1f, gauntlet %.1f blocks away%n", player.m_20185_(), gauntlet.m_20270_(player));
        }
    }
}
