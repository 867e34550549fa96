/*
 * Finds the name of the current process and reports whether it is the main process, meaning its
 * name equals the application info's processName. The lookup tries, in order, the API 28 platform
 * call, a reflective call on ActivityThread, and a pid match in ActivityManager's running
 * processes. It returns null if all of these fail.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessNameUtils {
    static {
        Logger2.createTag("ProcessUtils");
    }

    /**
     * The configuration parameter is never read by this method.
     */
    public static boolean isMainProcess(Context context, GradientStyle configuration) {
        String processName = currentProcessName(context);
        // The configured process name is always null here, so the application's process name decides.
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            // A hidden API reached by reflection. A thrown exception is logged and a non-String
            // result is ignored; both fall through to the pid search.
            Method method = Class.forName("android.app.ActivityThread", false, ProcessNameUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object result = method.invoke(null, new Object[0]);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable th) {
            Throwable[] thArr = new Throwable[1];
            thArr[0] = th;
            Logger2.get().log(thArr);
        }
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Without the activity service, or with no matching pid, the name is null. A null name
        // equals the application's process name only if that is also null.
        if (activityManager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo.pid == myPid) {
                    return runningAppProcessInfo.processName;
                }
            }
        }
        return null;
    }
}
