package unnamed;

import android.content.DialogInterface;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/** The permission rationale dialog's deny button: the request is not made and the callback hears of the denial. */
public final class RequestDeniedClickListener implements DialogInterface.OnClickListener {
    public final OnPermissionCallback callback;
    public final List deniedPermissions;

    public RequestDeniedClickListener(OnPermissionCallback callback, List deniedPermissions) {
        this.callback = callback;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onDenied(deniedPermissions, false);
        }
    }
}
