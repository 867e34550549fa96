/*
 * Handles the end of a picture download for an H5Activity. On completion it may show a toast made
 * of the success string followed by the saved path, then starts a coroutine with the saved path
 * and the activity. On error it shows the failure string instead.
 */
package live.vopa.base.h5;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import live.vopa.base.R;

import unnamed.CoroutineLauncher;
import unnamed.FileDownloadCallback;
import unnamed.IoDispatcher;
import unnamed.ToastUtils2;

public final class SavePictureCallback extends FileDownloadCallback {
    public final boolean showToast;
    public final H5Activity activity;
    public final String savedPath;

    public SavePictureCallback(boolean showToast, H5Activity activity, String savePath) {
        this.showToast = showToast;
        this.activity = activity;
        this.savedPath = savePath;
    }

    @Override
    public void onCompleted(File file) {
        // The fields are copied into locals first, and the coroutine receives those values rather
        // than this callback.
        boolean showToast = this.showToast;
        H5Activity activity = this.activity;
        String savedPath = this.savedPath;
        if (!showToast) {
            ToastUtils2.show(activity.getString(R.string.save_picture_success) + savedPath);
        }
        // The job runs on the IO dispatcher in the activity's lifecycle scope, so it is cancelled
        // once the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), IoDispatcher.INSTANCE, null, new H5Activity$savePic$1$onCompleted$1(savedPath, activity, null), 2);
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils2.show(this.activity.getString(R.string.save_picture_failed));
    }
}
