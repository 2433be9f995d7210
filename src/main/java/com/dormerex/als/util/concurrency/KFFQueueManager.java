package com.dormerex.als.util.concurrency;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Works off a queue with its handler: while items wait, loads a batch, marks it as taken and
 * handles it. Runs of queues with the same lock key ({@link KFFQueueHandler#getMemoryLockKey()})
 * take turns in this process: a run that finds another one working returns at once, since that
 * one takes the waiting items as well.
 */
public class KFFQueueManager {

	/** lock key -> the lock of the queue */
	private static final Map LOCKS = new HashMap();

	private final KFFQueueHandler handler;

	public KFFQueueManager(KFFQueueHandler handler) {
		this.handler = handler;
	}

	/**
	 * @return false when another run of the queue is working, true when this run has worked the
	 *         queue off
	 */
	public boolean iterateQueue() {
		ReentrantLock queueLock;
		// The map only grows: one lock stays for each key ever used.
		synchronized (LOCKS) {
			queueLock = (ReentrantLock) LOCKS.get(handler.getMemoryLockKey());
			if (queueLock == null) {
				queueLock = new ReentrantLock();
				LOCKS.put(handler.getMemoryLockKey(), queueLock);
			}
		}
		// No waiting: another run holding the lock takes the waiting items too.
		if (!queueLock.tryLock()) {
			return false;
		}
		try {
			// A batch size below 1 is taken as 1, so each load asks for at least one item.
			int batchSize = Math.max(handler.getHandleBatchSize(), 1);
			while (handler.countPendingItem() > 0) {
				List items = handler.loadPendingItemByPage(batchSize);
				// Stops when nothing loads even though the count is above 0, so unreadable items
				// do not make the loop spin.
				if (items == null || items.isEmpty()) {
					break;
				}
				// Items are marked before handling, so no other run loads them again.
				handler.lockPendingItemBySetStatus(items);
				handler.handlePendingItems(items);
			}
			return true;
		} finally {
			queueLock.unlock();
		}
	}
}
