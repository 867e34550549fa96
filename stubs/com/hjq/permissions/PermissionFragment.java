// Stand-in for XXPermissions (com.hjq.permissions, not served): runs one request against the
// system. A ComponentActivity asks through its ActivityResultRegistry (the system dialog; already
// granted permissions answer at once); the outcome is read back from the real permission state.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionFragment {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        // An Activity that is not a ComponentActivity gets the current state without the system
        // being asked, while XXPermissions asks through a fragment from any Activity.
        if (denied.isEmpty() || !(activity instanceof ComponentActivity)) {
            deliver(activity, permissions, interceptor, callback);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (holder[0] != null) holder[0].unregister();
                    deliver(activity, permissions, interceptor, callback);
                });
        // Special permissions go to the runtime dialog along with the rest, which can't grant
        // them, while XXPermissions opens their settings pages instead.
        holder[0].launch(denied.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> permissions, IPermissionInterceptor interceptor,
                                OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, true, callback);
        } else {
            // Denied for good when the system would no longer show a rationale for any of them.
            boolean doNotAskAgain = true;
            for (String permission : denied) {
                if (XXPermissions.isSpecial(permission) || activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = false;
                }
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, permissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
    }
}
