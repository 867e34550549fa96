package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The "go to settings" button shown after a permanent denial: opens this app's system settings
 * page, where the denied permissions can be granted by hand.
 */
public final class ManualSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ManualSettingsClickListener(PermissionInterceptorImpl interceptor, Activity activity, List deniedPermissions,
            OnPermissionCallback callback, List allPermissions) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
