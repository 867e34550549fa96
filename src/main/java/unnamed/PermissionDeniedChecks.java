/*
 * Reports whether a throwable is an ErrnoException whose errno equals EACCES, the
 * permission-denied code. Causes are not inspected.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class PermissionDeniedChecks {
    public static boolean isPermissionDenied(Throwable th) {
        return hasEaccesErrno(th);
    }

    private static boolean hasEaccesErrno(Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
