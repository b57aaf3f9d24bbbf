/*
 * A 1-based binary min-heap of timeouts ordered by timeoutAt: slot 1 holds the earliest, and is
 * null when the queue is empty. Each queued timeout's index names its slot.
 */
package unnamed;

public final class TimeoutQueue {
    public int size;
    public AsyncTimeout[] heap = new AsyncTimeout[8];

    /**
     * Places the timeout in the free slot index, the last one, and moves it up to its place.
     */
    public void insert(int index, AsyncTimeout timeout) {
        while (index > 1 && heap[index / 2].timeoutAt > timeout.timeoutAt) {
            place(index, heap[index / 2]);
            index /= 2;
        }
        place(index, timeout);
    }

    public void remove(AsyncTimeout timeout) {
        int index = timeout.index;
        AsyncTimeout last = heap[size];
        heap[size--] = null;
        timeout.index = 0;
        if (last == timeout) {
            return;
        }
        // The last entry fills the hole, then moves down or up to where it belongs.
        while (2 * index <= size) {
            int child = 2 * index;
            if (child < size && heap[child + 1].timeoutAt < heap[child].timeoutAt) {
                child++;
            }
            if (heap[child].timeoutAt >= last.timeoutAt) {
                break;
            }
            place(index, heap[child]);
            index = child;
        }
        insert(index, last);
    }

    private void place(int index, AsyncTimeout timeout) {
        heap[index] = timeout;
        timeout.index = index;
    }
}
