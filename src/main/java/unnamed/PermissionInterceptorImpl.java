/*
 * Drives a permission request through the XXPermissions interceptor hooks. launchPermissionRequest
 * starts the request, the denied and granted hooks report results to the caller's callback and
 * show feedback, and finishPermissionRequest ends it. Before requesting, it builds a hint that
 * names the still-denied permissions. It then either launches at once with a delayed on-screen
 * hint or first asks in a blocking dialog. Denials are explained in toasts posted to the UI thread
 * or, through showManualSettingsDialog, in a dialog offering the settings page.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.R$string;

public final class PermissionInterceptorImpl implements IPermissionInterceptor {

    /**
     * Shared by all instances and bound to the main looper, so the delayed hint task runs on the
     * UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from launchPermissionRequest until finishPermissionRequest.
     */
    public boolean requesting;
    /**
     * Dismissed in finishPermissionRequest if it is still showing.
     */
    public PopupWindow popupWindow;

    @Override
    public void launchPermissionRequest(Activity activity, List allPermissions, OnPermissionCallback callback) {
        requesting = true;

        // Only the permissions not yet granted are named in the hint, so the hint lists just what
        // is missing.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String permissionHint = CommonUtils3.joinPermissionNames(activity, CommonUtils3.getPermissionLabels(activity, deniedPermissions));
        String hintContent = activity.getString(R$string.common_permission_message, permissionHint);

        ViewGroup rootViewLayout = (ViewGroup) activity.getWindow().getDecorView();

        // Doubles as the choice of path: it starts as the orientation test and the loop below can
        // force it false, which sends the request through the dialog.
        boolean isPortraitScreen = (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // An ungranted special permission is explained in a dialog before requesting
        for (Object permission : allPermissions) {
            if (XXPermissions.isSpecial((String) permission)) {
                if (!XXPermissions.isGranted(activity, (String) permission)) {
                    // Before Android R, an ungranted MANAGE_EXTERNAL_STORAGE alone does not force
                    // the dialog; any other ungranted special permission does.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                            !TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, (String) permission)) {
                        isPortraitScreen = false;
                        break;
                    }
                }
            }
        }

        if (isPortraitScreen) {
            // The permission list is copied before it is handed to the fragment, and the hint
            // runnable is posted 300 ms after the launch.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);

            DispatchRunnable5 dispatchRunnable = new DispatchRunnable5(this, activity,
                    rootViewLayout, hintContent, 7);
            mainHandler.postDelayed(dispatchRunnable, 300);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R$string.common_permission_description);
            builder.setMessage(hintContent);
            // The dialog cannot be dismissed by back or outside taps, so one of the two buttons
            // always decides. The positive listener gets the full list and the callback, and the
            // negative one gets the callback and the denied subset.
            builder.setCancelable(false);
            builder.setPositiveButton(R$string.common_permission_granted, new PermissionRationaleClickListener(this, activity, allPermissions, callback))
                    .setNegativeButton(R$string.common_permission_denied, new RequestDeniedClickListener(callback, deniedPermissions))
                    .create()
                    .show();
        }
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List allPermissions, List deniedPermissions, boolean quick, OnPermissionCallback callback) {
        // The caller hears about the denial before any toast or dialog is shown.
        if (callback != null) {
            callback.onDenied(deniedPermissions, quick);
        }

        // Placeholder text: a null resource string gives "toast null", an empty one keeps this
        // value, and anything else replaces it.
        String toastText = "toast nothing";
        if (quick) {
            // When quick is true, a lone ACCESS_MEDIA_LOCATION denial gets only a toast, and any
            // other denied set goes to the settings dialog.
            if (deniedPermissions.size() == 1 &&
                    Manifest.permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                String permissionName = activity.getString(R$string.common_permission_media_location_hint_fail);
                if (permissionName == null) {
                    toastText = "toast null";
                } else if (permissionName.length() != 0) {
                    toastText = permissionName;
                }
                UiThread.post(new ToastTask(toastText));
                return;
            }
            showManualSettingsDialog(activity, allPermissions, deniedPermissions, callback);
            return;
        }

        // 提示失败原因
        if (deniedPermissions.size() == 1) {
            String deniedPermission = (String) deniedPermissions.get(0);
            String backgroundOptionLabel = null;
            // Before Android R the system label is unavailable, so the resource default is used;
            // the same default is used when the system label is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                backgroundOptionLabel = String.valueOf(activity.getPackageManager().getBackgroundPermissionOptionLabel());
            }
            if (TextUtils.isEmpty(backgroundOptionLabel)) {
                backgroundOptionLabel = activity.getString(R$string.common_permission_background_default_option_label);
            }

            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(deniedPermission)) {
                String permissionName = activity.getString(R$string.common_permission_background_location_fail_hint,
                        backgroundOptionLabel);
                if (permissionName == null) {
                    toastText = "toast null";
                } else if (permissionName.length() != 0) {
                    toastText = permissionName;
                }
                UiThread.post(new ToastTask(toastText));
                return;
            }

            if (Manifest.permission.BODY_SENSORS_BACKGROUND.equals(deniedPermission)) {
                String permissionName = activity.getString(R$string.common_permission_background_sensors_fail_hint,
                        backgroundOptionLabel);
                if (permissionName == null) {
                    toastText = "toast null";
                } else if (permissionName.length() != 0) {
                    toastText = permissionName;
                }
                UiThread.post(new ToastTask(toastText));
                return;
            }
        }

        // For example, two denied permissions with labels yield the assign hint with both names
        // joined, while an empty label list falls back to the generic failure hint.
        List nameList = CommonUtils3.getPermissionLabels(activity, deniedPermissions);
        String hintContent;
        if (!nameList.isEmpty()) {
            hintContent = activity.getString(R$string.common_permission_fail_assign_hint,
                    CommonUtils3.joinPermissionNames(activity, nameList));
        } else {
            hintContent = activity.getString(R$string.common_permission_fail_hint);
        }
        if (hintContent == null) {
            toastText = "toast null";
        } else if (hintContent.length() != 0) {
            toastText = hintContent;
        }
        UiThread.post(new ToastTask(toastText));
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List allPermissions, List grantedPermissions, boolean all, OnPermissionCallback callback) {
        // A null callback means nobody is told about the grant.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List permissions, boolean skipRequest, OnPermissionCallback callback) {
        // Resets the request state and removes any hint popup that is still on screen.
        requesting = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void showManualSettingsDialog(Activity activity, List allPermissions, List deniedPermissions, OnPermissionCallback callback) {
        // Returns without showing anything for a missing, finishing or destroyed activity, because
        // a dialog cannot be attached to its window.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        List nameList = CommonUtils3.getPermissionLabels(activity, deniedPermissions);
        String hintContent;
        if (!nameList.isEmpty()) {
            String permissionHint = CommonUtils3.joinPermissionNames(activity, nameList);
            hintContent = activity.getString(R$string.common_permission_manual_assign_fail_hint, permissionHint);
        } else {
            hintContent = activity.getString(R$string.common_permission_manual_fail_hint);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R$string.common_permission_alert);
        builder.setMessage(hintContent);
        // The dialog has only a positive button, and its listener gets the activity, the callback
        // and both permission lists.
        builder.setPositiveButton(R$string.common_permission_goto_setting_page, new ManualSettingsClickListener(this, activity, deniedPermissions, callback, allPermissions))
                .create()
                .show();
    }
}
