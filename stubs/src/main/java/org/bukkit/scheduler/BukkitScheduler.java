// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler {

	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		// Rescheduling one Runnable replaces it; Bukkit runs both.
		tasks.put(task, new long[]{tick+delay, period});
		return tasks.size();
	}

	public void tick(){
		for(Map.Entry<Runnable, long[]> task : tasks.entrySet()){
			if(task.getValue()[0]<=tick){
				task.getKey().run();
				task.getValue()[0]=tick+task.getValue()[1];
			}
		}
		tick++;
	}

}
