/*
 * Adds a lifetimeMillis field to BaseCounter; the constructor leaves it zero.
 */
package unnamed;

public class TimedRectLayer extends BaseCounter {

    public long lifetimeMillis;

    public TimedRectLayer(int initialCount) {
        super(initialCount);
    }

}
