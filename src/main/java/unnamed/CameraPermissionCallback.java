package unnamed;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

import live.vopa.me.activity.UpdateUserHeaderActivity;

/**
 * The avatar screen's permission answer: once every permission is granted it opens the camera
 * (or the album), and the picked image goes back to the screen through DelegatingHost.
 */
public final class CameraPermissionCallback implements OnPermissionCallback {
    private final UpdateUserHeaderActivity activity;
    private final boolean camera;

    public CameraPermissionCallback(UpdateUserHeaderActivity activity) {
        this(activity, true);
    }

    public CameraPermissionCallback(UpdateUserHeaderActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (!allGranted) return;
        PictureSelector selector = PictureSelector.create(activity);
        if (camera) {
            selector.openCamera(SelectMimeType.ofImage()).forResult(new DelegatingHost(activity, 0));
        } else {
            selector.openGallery(SelectMimeType.ofImage()).setImageEngine(new ViewFilter()).setMaxSelectNum(1)
                    .forResult(new DelegatingHost(activity, 0));
        }
    }
}
