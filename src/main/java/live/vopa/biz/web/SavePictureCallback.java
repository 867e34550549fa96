/*
 * Handles the result of a picture download started by the web bridge. On success it may toast the
 * saved path and then launches IO work with the file in the host fragment's lifecycle scope. On
 * failure it toasts an error. Both paths first drop the result if the activity is finishing or
 * destroyed or the host fragment is no longer added, because the toast and the scope belong to
 * that UI.
 */
package live.vopa.biz.web;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import live.vopa.base.R$string;

import unnamed.CoroutineLauncher;
import unnamed.FileDownloadCallback;
import unnamed.IoDispatcher;
import unnamed.ToastUtils3;

public final class SavePictureCallback extends FileDownloadCallback {

    public final FragmentActivity activity;
    public final WebBridgeCallbacks bridge;
    /**
     * When true, success shows no toast, but the follow-up IO work still runs.
     */
    public final boolean silent;

    public SavePictureCallback(FragmentActivity activity, WebBridgeCallbacks bridge, boolean silent) {
        this.activity = activity;
        this.bridge = bridge;
        this.silent = silent;
    }

    @Override
    public final void onCompleted(File targetFile) {
        // 页面已关闭或 Fragment 已移除时不再处理下载结果
        Fragment host = bridge.host;
        File file = targetFile;
        FragmentActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || !host.isAdded()) {
            return;
        }
        if (silent) {
            file.getAbsolutePath();
        } else {
            ToastUtils3.show(activity.getString(R$string.save_picture_success) + file.getAbsolutePath());
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(host);
        // The work runs on the IO dispatcher inside the fragment's lifecycle scope, so it is
        // cancelled when that fragment's lifecycle is destroyed.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new WebBridgeCallbacks$savePicture$1$onCompleted$1(file, activity, null), 2);
    }

    @Override
    public final void onError(Throwable throwable) {
        FragmentActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || !bridge.host.isAdded()) {
            return;
        }
        ToastUtils3.show(activity.getString(R$string.save_picture_failed));
    }
}
