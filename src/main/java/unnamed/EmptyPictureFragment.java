/*
 * Fragment with an empty layout that works only as a camera launcher: it opens the system camera
 * on first creation and leaves through onBackFinish when the capture is canceled or a permission
 * is missing. A selected media item is confirmed, then either passed on through
 * dispatchTransformResult or dropped by backing out.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.R$layout;
import com.luck.picture.lib.R$string;
import com.luck.picture.lib.entity.LocalMedia;

public class EmptyPictureFragment extends PictureBaseFragment {
    public static final int RESULT_CANCELED = 0;

    @Override
    public final void onMediaSelected(LocalMedia media) {
        // A confirmSelect result of 0 counts as accepted and sends the result on; any other code
        // backs out of the fragment.
        if (confirmSelect(media, false) == 0) {
            dispatchTransformResult();
        } else {
            onBackFinish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a canceled camera capture closes the fragment.
        if (resultCode == 0) {
            onBackFinish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored instance has a non-null state and does not launch the camera a second time.
        if (savedInstanceState == null) {
            openSystemCamera();
        }
    }

    @Override
    public final int getResourceId() {
        return R$layout.ps_empty;
    }

    @Override
    public final void handlePermissions(String[] permissionArray) {
        dismissPermissionTip();
        boolean camera = PermissionUtils.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"});
        boolean readWrite;
        // With scoped storage only the camera permission is needed; otherwise
        // write-external-storage is required as well.
        if (CommonUtils.isScopedStorage()) {
            readWrite = camera;
        } else {
            readWrite = camera && PermissionUtils.hasPermissions(getContext(),
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
        if (readWrite) {
            openSystemCamera();
        } else {
            // Camera is checked before storage, so the toast names only the first missing
            // permission.
            if (!PermissionUtils.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"})) {
                UiUtils.showToast(getContext(), getString(R$string.ps_camera));
            } else if (!PermissionUtils.hasPermissions(getContext(),
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                UiUtils.showToast(getContext(), getString(R$string.ps_jurisdiction));
            }
            onBackFinish();
        }
        // Pending permissions are cleared on both the success and the failure branch.
        PermissionState.pendingPermissions = new String[0];
    }
}
