// Stand-in for Bukkit's Inventory: a titled row of item slots.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	public void addItem(ItemStack item) {
		int slot = Arrays.asList(contents).indexOf(null);
		// Unlike Bukkit, never merges stacks; when full, the item is dropped.
		if (slot >= 0) {
			contents[slot] = item;
		}
	}

	@Override
	public String toString() {
		List<ItemStack> items = new ArrayList<>(Arrays.asList(contents));
		items.removeIf(item -> item == null);
		return title + " (" + contents.length + " slots) " + items;
	}
}
