/*
 * Base for pet mobs that have an owner. It keeps the owner, a command number, a dancing flag and a
 * jukebox position in synced entity data, and the setters only write that data on the server. Only
 * the owner and the command are written to and read from NBT. The owner decides whether the pet is
 * tame and which team it is on, and it drives the ally and target checks. Subclasses react to
 * owner changes through reassessTameGoals. Jukebox callbacks start and stop the dance, and the
 * tick ends it when the jukebox is gone or the pet dies.
 */
package net.eldevia.bomd_addon.entity.pet;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.scores.Team;
import net.eldevia.bomd_addon.network.Messages;
import net.eldevia.bomd_addon.network.SetJukeboxMessage;
import net.eldevia.bomd_addon.util.AdvancementUtil;

import org.jetbrains.annotations.Nullable;

public abstract class BasePetEntity extends PathfinderMob implements OwnableEntity {

    /**
     * An empty value means the pet has no owner, which is what isTame tests.
     */
    private static final EntityDataAccessor<Optional<UUID>> OWNER_ID = SynchedEntityData.m_135353_(BasePetEntity.class, EntityDataSerializers.f_135041_);
    /**
     * Stays in 0 to 2 for non-negative input because setCommand takes the value modulo 3;
     * isSitting treats 2 as sitting.
     */
    private static final EntityDataAccessor<Integer> COMMAND = SynchedEntityData.m_135353_(BasePetEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DANCING = SynchedEntityData.m_135353_(BasePetEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Optional<BlockPos>> JUKEBOX_POS = SynchedEntityData.m_135353_(BasePetEntity.class, EntityDataSerializers.f_135039_);

    /**
     * This runs before the subclass constructor body and field initializers, so an override must
     * not rely on the subclass's own fields.
     */
    protected BasePetEntity(EntityType<? extends BasePetEntity> type, Level level) {
        super(type, level);
        this.reassessTameGoals();
    }

    
    /**
     * Gives the four synced values their starting state: no owner, command 0, not dancing and no
     * jukebox.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(OWNER_ID, Optional.empty());
        this.f_19804_.m_135372_(COMMAND, 0);
        this.f_19804_.m_135372_(DANCING, false);
        this.f_19804_.m_135372_(JUKEBOX_POS, Optional.empty());
    }

    /**
     * Owner is written only when set, while Command is always written, so an untamed pet saves no
     * Owner tag.
     */
    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);

        if (this.m_21805_() != null) {
            nbt.m_128362_("Owner", m_21805_());
        }

        nbt.m_128405_("Command", this.getCommand());
    }

    /**
     * Owner goes through setOwnerUUID, so tame goals are reassessed after loading, and Command
     * goes through setCommand's modulo.
     */
    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        if (nbt.m_128403_("Owner")) {
            this.setOwnerUUID(nbt.m_128342_("Owner"));
        }

        this.setCommand(nbt.m_128451_("Command"));
    }
    
    //*****************************
    // Special Properties
    //*****************************

    @Nullable
    @Override
    public UUID m_21805_() {
        return this.f_19804_.m_135370_(OWNER_ID).orElse(null);
    }

    /**
     * Passing null clears ownership and makes isTame false. On the client the call does nothing,
     * including the goal reassessment.
     */
    public void setOwnerUUID(@Nullable UUID id) {
        if (!this.m_9236_().f_46443_) {
            this.f_19804_.m_135381_(OWNER_ID, Optional.ofNullable(id));
            this.reassessTameGoals();
        }
    }

    public int getCommand() {
        return this.f_19804_.m_135370_(COMMAND);
    }

    public void setCommand(int command) {
        if (!this.m_9236_().f_46443_) {
            // This wraps the cycle, for example 2 + 1 = 3 and 3 % 3 = 0. A negative input stays
            // negative, because -1 % 3 is -1.
            this.f_19804_.m_135381_(COMMAND, command % 3);
        }
    }

    //*****************************
    // Jukebox and Dance
    //*****************************

    public boolean isDancing() {
        return this.f_19804_.m_135370_(DANCING);
    }

    public void setDancing(boolean dancing) {
        if (!this.m_9236_().f_46443_) {
            this.f_19804_.m_135381_(DANCING, dancing);
        }
    }

    @Nullable
    public BlockPos getJukeboxPos() {
        return this.f_19804_.m_135370_(JUKEBOX_POS).orElse(null);
    }

    public void setJukeboxPos(@Nullable BlockPos pos) {
        if (!this.m_9236_().f_46443_) {
            this.f_19804_.m_135381_(JUKEBOX_POS, Optional.ofNullable(pos));
        }
    }

    //*****************************
    // Tame and Owner
    //*****************************

    public boolean isTame() {
        return this.m_21805_() != null;
    }

    /**
     * Empty here; it is called from the constructor and after each server-side owner change.
     */
    protected void reassessTameGoals() {}

    /**
     * Only a ServerPlayer tames the pet and earns the advancement; any other Player leaves the pet
     * untamed.
     */
    public void tame(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            this.setOwnerUUID(player.m_20148_());
            AdvancementUtil.grantAdvancement(serverPlayer, AdvancementUtil.ADVANCEMENT_TAME);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The jukebox check runs only once every 20 ticks. Dying stops the dance on any tick.
        if (!this.m_9236_().f_46443_ && this.isDancing() && ((this.f_19797_ % 20 == 0 && this.shouldStopDancing()) || this.m_21224_())) {
            // The flag and the position are cleared together, so a pet that is not dancing keeps
            // no old jukebox position.
            this.setDancing(false);
            this.setJukeboxPos(null);
        }
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Each right-click by the owner that is not sneaking advances the command and
        // names it in the action bar.
        if (player == this.m_269323_() && !player.m_6144_()) {
            this.setCommand(this.getCommand() + 1);
            // On the server the key uses the value after the wrap, so a pet at command 2 now shows
            // the command_0 message.
            player.m_5661_(Component.m_237110_("entity.bomd_addon.pet.command_" + this.getCommand(), this.m_5446_()), true);
            return InteractionResult.SUCCESS;
        }
        else {
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Commands 0 and 1 both count as not sitting here.
     */
    public boolean isSitting() {
        return this.getCommand() == 2;
    }

    /**
     * The owner can never be targeted; every other target is left to the superclass check.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return !this.isOwnedBy(target) && super.m_6779_(target);
    }

    public boolean isOwnedBy(LivingEntity entity) {
        return entity == this.m_269323_();
    }

    /**
     * The pet uses its owner's team when the owner entity can be found, and otherwise falls back
     * to its own.
     */
    @Override
    public Team m_5647_() {
        if (this.isTame()) {
            LivingEntity livingEntity = this.m_269323_();

            if (livingEntity != null) {
                return livingEntity.m_5647_();
            }
        }

        return super.m_5647_();
    }

    /**
     * A tame pet is allied with its owner, with any ownable entity that has the same owner, and
     * with whatever the owner counts as an ally. If the owner entity cannot be found, the
     * superclass decides.
     */
    @Override
    public boolean m_7307_(Entity entity) {
        if (this.isTame()) {
            LivingEntity livingEntity = this.m_269323_();

            if (entity == livingEntity) {
                return true;
            }

            if (livingEntity != null) {
                if (entity instanceof OwnableEntity ownableEntity && ownableEntity.m_269323_() == livingEntity) {
                    return true;
                }

                return livingEntity.m_7307_(entity);
            }
        }

        return super.m_7307_(entity);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // The death message is built before the superclass handling runs. It goes to the owner
        // only if the show death messages game rule is on and the owner is a server player.
        Component msg = this.m_21231_().m_19293_();
        super.m_6667_(cause);

        if (this.f_20890_ && !this.m_9236_().f_46443_ &&
                this.m_9236_().m_46469_().m_46207_(GameRules.f_46142_) &&
                this.m_269323_() instanceof ServerPlayer player) {
            player.m_213846_(msg);
        }
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * On the server this sets the dance state directly. On the client it sends isPlaying and pos
     * to the server in a SetJukeboxMessage instead.
     */
    @Override
    public void m_6818_(BlockPos pos, boolean isPlaying) {
        if (!this.m_9236_().f_46443_) {
            this.setDancing(isPlaying);
            this.setJukeboxPos(isPlaying ? pos : null);
        }
        else {
            Messages.sendToServer(new SetJukeboxMessage(this, isPlaying, pos));
        }
    }

    /**
     * Called from the tick every 20 ticks while the pet is dancing; a true result ends the dance.
     */
    protected boolean shouldStopDancing() {
        BlockPos jukeboxPos = this.getJukeboxPos();
        // The jukebox counts as gone when no position is set, the jukebox is not within 15 blocks,
        // the block entity is not a jukebox, or the jukebox reports it is not playing.
        boolean jukeboxGone = true;

        if (jukeboxPos != null && jukeboxPos.m_203195_(this.m_20182_(), 15)) {
            BlockEntity blockEntity = this.m_9236_().m_7702_(jukeboxPos);

            // Any other block entity at that position, or none, leaves jukeboxGone true.
            if (blockEntity instanceof JukeboxBlockEntity jukeboxBlockEntity) {
                jukeboxGone = !jukeboxBlockEntity.m_272025_();
            }
        }

        return jukeboxGone;
    }
}
