// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> actionBar = new ArrayList<>(), chat = new ArrayList<>();
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Map<Stats.Stat, Integer> stats = new HashMap<>();
    public boolean shiftKeyDown;
    private final Abilities abilities = new Abilities();
    private final String name;

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    /**
     * Eye height is 1.62 for every pose here; Minecraft lowers it for crouching, swimming and
     * similar poses.
     */
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) { return 1.62F; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        List<ItemStack> stacks = new ArrayList<>(List.of(m_21120_(InteractionHand.MAIN_HAND), m_21120_(InteractionHand.OFF_HAND)));
        stacks.addAll(inventory);
        for (int slot = 0; slot < stacks.size(); slot++)
            stacks.get(slot).m_41720_().m_6883_(stacks.get(slot), m_9236_(), this, slot, slot == 0);
    }

    @Override
    public Component m_7755_() { return Component.literal(name); }

    public Abilities m_150110_() { return abilities; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_5661_(Component message, boolean toActionBar) { (toActionBar ? actionBar : chat).add(message); }
    public void m_213846_(Component message) { chat.add(message); }
    public void m_36246_(Stats.Stat stat) { stats.merge(stat, 1, Integer::sum); }
}
