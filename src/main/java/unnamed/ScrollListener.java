/*
 * Told as a view scrolls, and when its scrolling reaches a limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int scrollX, int scrollY, int limit, boolean reached);

    void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
