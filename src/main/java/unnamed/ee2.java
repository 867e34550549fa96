package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * ExoPlayer's Assertions and Util.areEqual, and a supervisor Job, under the R8 name of the class
 * they were merged into: k checks an argument, n a state, l an index in [0, size), v is null-safe
 * equality, a makes a new SupervisorJob.
 */
public final class ee2 {
    private ee2() {
    }

    public static void k(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void n(boolean expression) {
        Assertions.checkState(expression);
    }

    public static int l(int index, int size) {
        return Assertions.checkIndex(index, 0, size);
    }

    public static boolean v(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
