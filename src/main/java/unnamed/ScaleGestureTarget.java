/*
 * Contract with three operations: take a float scroll delta and return a boolean, reset, and
 * report a float progress.
 */
package unnamed;

public interface ScaleGestureTarget {
    boolean onScroll(float delta);
    void reset();
    float getProgress();
}
