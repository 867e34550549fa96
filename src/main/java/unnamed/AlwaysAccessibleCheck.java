/*
 * Access checker that reports every reflective member as accessible, whatever the target object.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAccessibleCheck extends AccessChecker {
    @Override
    public final boolean canAccess(AccessibleObject accessibleObject, Object obj) {
        return true;
    }
}
