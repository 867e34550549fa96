/*
 * Contract for adding a ViewfinderSize, removing a Closeable3, and releasing.
 */
package unnamed;

public interface ObserverHandle {
    void addObserver(ViewfinderSize viewfinderSize);

    void removeObserver(Closeable3 closeable3);

    void release();
}
