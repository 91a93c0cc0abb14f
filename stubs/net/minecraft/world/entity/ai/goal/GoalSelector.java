// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Sorts goals by priority; Minecraft checks them in insertion order and also offers disabled
 * flags.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals)
            if (e.running && !e.goal.m_8045_())
                stop(e);
        for (Entry e : goals) {
            if (e.running || !e.goal.getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).replaceableBy(e)) || !e.goal.m_8036_())
                continue;
            for (Goal.Flag f : e.goal.getFlags()) {
                if (locks.containsKey(f))
                    stop(locks.get(f));
                locks.put(f, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals)
            if (e.running)
                e.goal.m_8037_();
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
        locks.values().removeIf(held -> held == e);
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean replaceableBy(Entry other) { return goal.m_6767_() && other.priority < priority; }
    }
}
