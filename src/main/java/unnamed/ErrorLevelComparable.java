/*
 * Comparable whose compareTo casts its argument and then compares DeprecationLevelValue.ERROR with
 * itself, so it returns zero.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class ErrorLevelComparable
implements Comparable {
    @Override
    public final int compareTo(Object object) {
        ((ErrorLevelComparable) object).getClass();
        object = DeprecationLevelValue.ERROR;
        return ((DeprecationLevelValue) object).compareTo((DeprecationLevelValue) object);
    }
}
