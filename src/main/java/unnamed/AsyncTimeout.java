/*
 * A timeout that the watchdog hands on once it is due. The queue, its head sentinel and the
 * condition are shared by all timeouts and guarded by lock: callers hold it around
 * ReactExecutorHelper.enqueueTimeout and awaitTimeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout {
    public static final long IDLE_TIMEOUT_MILLIS = 60_000;
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final TimeoutQueue queue = new TimeoutQueue();
    public static AsyncTimeout head;
    /**
     * The System.nanoTime() by which this timeout must fire at the latest, when it has one.
     */
    public long deadline;
    public long timeoutAt;
    /**
     * The slot in the queue's heap, 0 while not queued.
     */
    public int index;
    /**
     * 2 once the watchdog has taken it off the queue as expired.
     */
    public int state;

    public long deadlineNanoTime() {
        return deadline;
    }

    /**
     * Called by the watchdog, outside the lock, once this timeout has expired.
     */
    protected void timedOut() {
    }
}
