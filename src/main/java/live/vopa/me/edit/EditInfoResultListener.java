/*
 * Routes a fragment result by its "result_action" string. TAKE_PHOTO asks for camera permission,
 * ALBUM requests the read-images permission with a MultiCallbackHolder built on the activity, and
 * dynamic_album opens the dynamic album once reading is granted.
 */
package live.vopa.me.edit;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import unnamed.MultiCallbackHolder;
import unnamed.CameraManagerCompat;
import unnamed.AppUtils4;

/**
 * Handles the action chosen in the avatar picture panel.
 */
public final class EditInfoResultListener implements FragmentResultListener {
    public final EditInfoNewActivity activity;

    public EditInfoResultListener(EditInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        int i = EditInfoNewActivity.initialIndex;
        String action = result.getString("result_action");
        // The request key is never checked. A bundle without "result_action" ends here, and any
        // other unmatched action falls through the switch, so neither does anything.
        if (action == null) {
            return;
        }
        switch (action) {
            case "TAKE_PHOTO":
                activity.requestCameraPermission();
                return;
            case "ALBUM":
                AppUtils4.getReadMediaImagesPermission(activity).request(new MultiCallbackHolder((Object) activity));
                return;
            case "dynamic_album":
                // The dynamic (GIF/WebP) album opens through openDynamicAlbum once reading images
                // is granted.
                AppUtils4.getReadMediaImagesPermission(activity).request((permissions, allGranted) -> { if (allGranted) activity.openDynamicAlbum(); });
                return;
        }
    }
}
