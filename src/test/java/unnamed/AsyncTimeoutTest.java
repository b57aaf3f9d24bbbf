/*
 * Tests of the timeout queue behind ReactExecutorHelper.enqueueTimeout and awaitTimeout, and of
 * the watchdog. Each test holds the lock while it works the queue itself, so the watchdog cannot
 * take its timeouts; timeouts in the past are due at once, so awaitTimeout never waits for them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AsyncTimeoutTest {
    /**
     * One day in nanoseconds; multiples of it put timeouts far in the past or the future.
     */
    private static final long DAY = TimeUnit.DAYS.toNanos(1);

    @Before
    public void lock() {
        AsyncTimeout.lock.lock();
    }

    @After
    public void unlock() {
        AsyncTimeout.lock.unlock();
    }

    @Test
    public void timeoutsComeBackEarliestFirstOnceDue() throws Exception {
        AsyncTimeout notDue = new AsyncTimeout();
        ReactExecutorHelper.enqueueTimeout(notDue, TimeUnit.MILLISECONDS.toNanos(500), false);
        // The timeout is 500 ms away and not yet due, so the test expects null here.
        assertNull(ReactExecutorHelper.awaitTimeout());

        // More timeouts than the first heap holds, enqueued out of order.
        AsyncTimeout[] timeouts = new AsyncTimeout[20];
        for (int i = 0; i < timeouts.length; i++) {
            timeouts[i] = new AsyncTimeout();
            // Since 7 and 20 share no factor, (i * 7) % 20 visits each of 0 to 19 once, giving
            // distinct offsets from -1 to -20 days in scrambled order: i = 0 gives -1 day, i = 1
            // gives -8, i = 2 gives -15, i = 3 gives -3.
            ReactExecutorHelper.enqueueTimeout(timeouts[i], -DAY * (1 + (i * 7) % 20), false);
        }
        long previous = Long.MIN_VALUE;
        for (int i = 0; i < timeouts.length; i++) {
            AsyncTimeout expired = ReactExecutorHelper.awaitTimeout();
            assertTrue(List.of(timeouts).contains(expired));
            // The offsets are a whole day apart, so a strict increase holds even though each
            // enqueue reads the clock separately.
            assertTrue(expired.timeoutAt > previous);
            assertEquals(2, expired.state);
            previous = expired.timeoutAt;
        }
    }

    @Test
    public void theEarlierOfTimeoutAndDeadlineWins() {
        AsyncTimeout byDeadline = new AsyncTimeout();
        byDeadline.deadline = System.nanoTime() + DAY;
        // The deadline, one day away, comes before the two-day timeout, so timeoutAt must equal it
        // exactly.
        ReactExecutorHelper.enqueueTimeout(byDeadline, 2 * DAY, true);
        assertEquals(byDeadline.deadline, byDeadline.timeoutAt);

        AsyncTimeout byTimeout = new AsyncTimeout();
        byTimeout.deadline = System.nanoTime() + 2 * DAY;
        ReactExecutorHelper.enqueueTimeout(byTimeout, DAY, true);
        // Here the one-day timeout beats the two-day deadline; the half-day margin absorbs the
        // time between the two clock readings.
        assertTrue(byTimeout.timeoutAt < byTimeout.deadline - DAY / 2);

        AsyncTimeout.queue.remove(byDeadline);
        AsyncTimeout.queue.remove(byTimeout);
        assertThrows(AssertionError.class, () -> ReactExecutorHelper.enqueueTimeout(new AsyncTimeout(), 0, false));
    }

    @Test
    public void theWatchdogHandsOnExpiredTimeouts() throws Exception {
        // timedOut runs on the watchdog thread, so the list must accept adds from another thread.
        List<Integer> order = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        // The timeouts are enqueued out of order, but they must be handed on in the order they
        // fall due.
        for (int millis : new int[]{300, 100, 200}) {
            ReactExecutorHelper.enqueueTimeout(new AsyncTimeout() {
                @Override
                protected void timedOut() {
                    order.add(millis);
                    done.countDown();
                }
            }, TimeUnit.MILLISECONDS.toNanos(millis), false);
        }
        // Releasing the lock lets the watchdog take it; relocking in finally keeps the unlock in
        // @After balanced.
        AsyncTimeout.lock.unlock();
        try {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            AsyncTimeout.lock.lock();
        }
        assertEquals(List.of(100, 200, 300), order);
    }
}
