/*
 * Gives its parent class the fixed text form IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends ReflectionUtils {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
