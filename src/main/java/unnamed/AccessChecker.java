/*
 * Picks once, at class load, how reflective access is tested. On JVM 9 or later, if
 * AccessibleObject declares canAccess(Object), a Java9AccessChecker wraps that Method; otherwise
 * FallbackAccessChecker is used.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessChecker
{
    public static final AccessChecker CHECKER;
    public abstract boolean canAccess(final AccessibleObject accessibleObject, final Object object);

    static {
        Java9AccessChecker e = null;
        if (JvmVersion.major >= 9) {
            try {
                final Method method = AccessibleObject.class.getDeclaredMethod("canAccess", new Class[]{Object.class});
                e = new Java9AccessChecker(method);
            }
            catch (NoSuchMethodException ex) {
                // A missing method leaves e null, so the fallback is chosen below.
                e = null;
            }
        }
        CHECKER = ((e == null) ? new FallbackAccessChecker() : e);
    }
}
