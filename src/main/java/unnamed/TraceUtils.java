/*
 * Static wrappers over android.os.Trace. setTraceCounter takes the value first and hands the name
 * first to Trace.setCounter.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtils {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void setTraceCounter(int counterValue, String counterName) {
        Trace.setCounter(counterName, counterValue);
    }
}
