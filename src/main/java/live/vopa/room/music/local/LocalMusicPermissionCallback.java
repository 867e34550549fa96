/*
 * Handles the outcome of the local music picker's audio permission request. When every requested
 * permission is granted, it scans local music in the picker's lifecycle scope; on denial it shows
 * a toast.
 */
package live.vopa.room.music.local;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import live.vopa.base.R$string;

import unnamed.CoroutineLauncher;
import unnamed.LocalMusicPickerDialogFragment;
import unnamed.ToastUtils2;

public final class LocalMusicPermissionCallback implements OnPermissionCallback {
    public final LocalMusicPickerDialogFragment fragment;

    public LocalMusicPermissionCallback(LocalMusicPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // A partial grant, where allGranted is false, does nothing: no scan and no toast.
        if (allGranted) {
            LocalMusicPickerDialogFragment picker = this.fragment;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(picker), null, null,
                    (scope, continuation) -> LocalMusicScannerKt.scanLocalMusic(picker, continuation), 3);
        }
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
        // The same toast is shown whether or not doNotAskAgain is set.
        ToastUtils2.show(this.fragment.getString(R$string.need_audio_permission));
    }
}
