// Stand-in for the host: the part of the Bukkit API that Spree calls, written for this project, not Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs delayed tasks once, when the host lets their ticks (20 a second) pass. */
public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<Task>();
    private long tick;

    /**
     * Bukkit returns a task id here; this stub returns none.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + delay, task));
    }

    /** Lets time pass, running the tasks that fall due on the way, earliest first. */
    public void advance(long ticks) {
        long end = tick + ticks;
        while (true) {
            Task next = null;
            for (Task task : tasks) {
                if (task.due <= end && (next == null || task.due < next.due)) {
                    next = task;
                }
            }
            if (next == null) {
                break;
            }
            tasks.remove(next);
            tick = next.due;
            try {
                next.runnable.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        tick = end;
    }

    private static class Task {
        final long due;
        final Runnable runnable;

        Task(long due, Runnable runnable) {
            this.due = due;
            this.runnable = runnable;
        }
    }
}
