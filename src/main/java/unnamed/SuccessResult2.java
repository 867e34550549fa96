/*
 * A ReflectionUtils subtype whose only own behaviour is printing as SUCCESS.
 */
package unnamed;

public final class SuccessResult2
extends ReflectionUtils {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
