/*
 * Minimal queue contract: offer adds an element, poll removes one, and clear empties it.
 */
package unnamed;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
