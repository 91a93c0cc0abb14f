// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    public static final EntityType<PathfinderMob> ZOMBIE = Builder.m_20704_(PathfinderMob::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
    public static final EntityType<PathfinderMob> WITHER = boss("wither", 0.9F, 3.5F);
    public static final EntityType<PathfinderMob> ENDER_DRAGON = boss("ender_dragon", 16.0F, 8.0F);
    public final EntityDimensions dimensions;
    public final boolean fireImmune;
    public final Set<TagKey<EntityType<?>>> tags = new HashSet<>();
    private final EntityFactory<T> factory;
    private final String id;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean fireImmune, String id) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.id = new ResourceLocation(id).toString();
    }

    private static EntityType<PathfinderMob> boss(String id, float width, float height) {
        EntityType<PathfinderMob> type = Builder.m_20704_(PathfinderMob::new, MobCategory.MONSTER).m_20699_(width, height).m_20712_(id);
        type.tags.add(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses")));
        return type;
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag); }
    public String getDescriptionId() { return "entity." + id.replace(':', '.'); }
    public T create(Level level) { return factory.create(this, level); }

    /**
     * Unlike Minecraft, the tag and spawn type are ignored and no spawn setup or random facing is
     * applied. The Y offset only steps down through empty blocks instead of measuring collision
     * shapes.
     */
    public T m_262455_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType spawnType, boolean offsetY, boolean offsetYMore) {
        T entity = create(level);
        int y = pos.getY();
        if (offsetY) {
            y++;
            for (int i = 0; i < (offsetYMore ? 2 : 1) && level.m_46859_(new BlockPos(pos.getX(), y - 1, pos.getZ())); i++)
                y--;
        }
        entity.m_6034_(pos.getX() + 0.5, y, pos.getZ() + 0.5);
        if (consumer != null)
            consumer.accept(entity);
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions;
        private boolean fireImmune;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped in this stub; Minecraft's built type keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }

        /**
         * Both settings are ignored here, unlike Minecraft.
         */
        public Builder<T> m_20717_(int interval) { return this; }
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions, fireImmune, id); }
    }
}
