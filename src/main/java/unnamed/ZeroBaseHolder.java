/*
 * Abstract BaseHolder subtype that adds only a NO_VALUE constant equal to zero.
 */
package unnamed;

public abstract class ZeroBaseHolder extends BaseHolder {
    public static final int NO_VALUE = 0;
}
