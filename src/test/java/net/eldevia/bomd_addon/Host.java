/*
 * A test fixture. A static block loads the mod once per JVM. Each instance builds a new server
 * level with a 49 by 49 stone floor at y 0, an owner player at (0, 1, 0) and an empty client
 * level. Its helpers spawn players, mobs and gauntlets, tame by clicking, tick the server level
 * and read advancement progress.
 */
package net.eldevia.bomd_addon;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.eldevia.bomd_addon.entity.ModEntities;
import net.eldevia.bomd_addon.entity.pet.MiniGauntletEntity;

/** Plays the host in tests: the mod booted once per test JVM on the client side, and a fresh stone floor, owner and client view per test. */
class Host {
    static {
        try {
            // A failure here becomes IllegalStateException, which fails the class's
            // initialisation, so every later use of Host fails too.
            ModLoader.load(Dist.CLIENT, Path.of("target"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    final Minecraft mc = Minecraft.m_91087_();
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    /**
     * Field initialisers run before the constructor body, so the owner is already in the level
     * when the floor is laid.
     */
    final ServerPlayer owner = player("Owner", 0, 0);

    Host() {
        for (int x = -24; x <= 24; x++)
            for (int z = -24; z <= 24; z++)
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE);
        mc.level = new ClientLevel();
        // Client state is reset per Host: a new client level, and no connection.
        mc.connection = null;
    }

    ServerPlayer player(String name, double x, double z) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6034_(x, 1, z);
        level.addFreshEntity(player);
        return player;
    }

    PathfinderMob mob(EntityType<PathfinderMob> type, double x, double y, double z) {
        PathfinderMob mob = type.create(level);
        mob.m_6034_(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }

    MiniGauntletEntity gauntlet(double x, double y, double z) {
        MiniGauntletEntity gauntlet = ModEntities.MINI_GAUNTLET.get().create(level);
        gauntlet.m_6034_(x, y, z);
        level.addFreshEntity(gauntlet);
        return gauntlet;
    }

    /** A gauntlet the owner tamed with a nether star, as a player would. */
    MiniGauntletEntity tamed(double x, double y, double z) {
        MiniGauntletEntity gauntlet = gauntlet(x, y, z);
        click(owner, gauntlet, new ItemStack(Items.f_42686_));
        return gauntlet;
    }

    /**
     * held goes into the main hand first so that interact sees it; tests keep the same stack
     * object and read its count afterwards.
     */
    InteractionResult click(Player player, MiniGauntletEntity gauntlet, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return gauntlet.interact(player, InteractionHand.MAIN_HAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }

    /**
     * True once the player's progress on that advancement is complete.
     */
    boolean granted(ServerPlayer player, ResourceLocation advancement) {
        return player.m_8960_().m_135996_(level.server.m_129889_().m_136041_(advancement)).m_8193_();
    }
}
