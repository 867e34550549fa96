/*
 * Items report an integer type and print as their simple class name.
 */
package unnamed;

public abstract class AbstractItem {
    public abstract int getType();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
