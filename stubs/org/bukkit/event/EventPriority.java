// Stand-in for Bukkit's EventPriority: handlers run from the first to the last of these.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGHEST
}
