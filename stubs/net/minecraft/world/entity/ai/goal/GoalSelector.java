// Stand-in for Minecraft 1.20.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<Entry> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new Entry(priority, goal)); }

    public void m_25373_() {
        for (Entry e : List.copyOf(availableGoals)) if (e.running && !e.goal.m_8045_()) e.stop();
        lockedFlags.values().removeIf(e -> !e.running);
        for (Entry e : List.copyOf(availableGoals)) {
            if (e.running || !canReplaceAll(e) || !e.goal.m_8036_()) continue;
            for (Goal.Flag flag : e.goal.m_7684_()) {
                Entry old = lockedFlags.put(flag, e);
                if (old != null && old.running) old.stop();
            }
            e.running = true;
            e.goal.m_8056_();
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (Entry e : List.copyOf(availableGoals)) if (e.running && (all || e.goal.m_6765_())) e.goal.m_8037_();
    }

    private boolean canReplaceAll(Entry e) {
        for (Goal.Flag flag : e.goal.m_7684_()) {
            Entry locked = lockedFlags.get(flag);
            if (locked != null && locked.running && !(locked.goal.m_6767_() && e.priority < locked.priority)) return false;
        }
        return true;
    }

    private static final class Entry {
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
