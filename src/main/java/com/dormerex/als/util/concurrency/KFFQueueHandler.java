package com.dormerex.als.util.concurrency;

import java.util.List;

/**
 * The work on one queue of pending items (e.g. the DDS change queue) that {@link KFFQueueManager}
 * runs: count the pending items, load a batch of them, mark them as taken, handle them.
 */
public interface KFFQueueHandler {

	/**
	 * @return the number of items waiting
	 */
	public int countPendingItem();

	/**
	 * @return at most pageSize of the waiting items (null when they cannot be read)
	 */
	public List loadPendingItemByPage(int pageSize);

	/**
	 * Marks the items as taken, so that no other run loads them again.
	 */
	public void lockPendingItemBySetStatus(List pendingItems);

	/**
	 * Handles the items and marks them as done.
	 */
	public void handlePendingItems(List pendingItems);

	/**
	 * @return the key under which only one run of this queue works at a time
	 */
	public String getMemoryLockKey();

	/**
	 * @return the number of items loaded and handled at a time
	 */
	public int getHandleBatchSize();
}
