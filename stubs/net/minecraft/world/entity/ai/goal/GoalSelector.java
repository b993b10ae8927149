// Stand-in for Minecraft 1.20.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    final List<Entry> goals = new ArrayList<>();
    final Map<Goal.Flag, Entry> locked = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    public void tick(boolean full) {
        if (full) {
            for (Entry e : goals) if (e.running && !e.goal.m_8045_()) e.stop();
            locked.values().removeIf(e -> !e.running);
            for (Entry e : goals) {
                if (e.running || !e.goal.flags.stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).priority > e.priority) || !e.goal.m_8036_()) continue;
                for (Goal.Flag f : e.goal.flags) {
                    Entry old = locked.put(f, e);
                    if (old != null && old.running) old.stop();
                }
                e.running = true;
                e.goal.m_8056_();
            }
        }
        for (Entry e : goals) if (e.running && (full || e.goal.m_6765_())) e.goal.m_8037_();
    }

    static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
