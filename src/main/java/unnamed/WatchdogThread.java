/*
 * Hands on expired timeouts: waits on the queue under the lock, and calls each expired timeout's
 * timedOut outside it. Stops, clearing the head, once the queue has stayed empty for the idle
 * period.
 */
package unnamed;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout expired;
            AsyncTimeout.lock.lock();
            try {
                expired = ReactExecutorHelper.awaitTimeout();
                if (expired == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
