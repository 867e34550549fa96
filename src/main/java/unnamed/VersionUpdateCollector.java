/*
 * Handles version-check states for AboutActivity. A success with a non-empty version shows an
 * update dialog, while a success that lacks info or a version shows the is_the_new_version toast.
 * Loading states are forwarded to the activity, and all other states are ignored. Every path
 * returns kj6.a.
 */
package unnamed;

import android.app.Dialog;

import live.vopa.base.R;
import live.vopa.base.bean.VersionInfoBean;
import live.vopa.base.net.State;
import live.vopa.me.activity.AboutActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VersionUpdateCollector implements FlowCollector {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Success;
        Object unit = kj6.a;
        AboutActivity aboutActivity = this.activity;
        if (z) {
            VersionInfoBean versionInfoBean = (VersionInfoBean) ((State.Success) state).getData();
            // Null data ends silently, with neither a toast nor a dialog.
            if (versionInfoBean == null) {
                return unit;
            }
            VersionInfoBean.Info info = versionInfoBean.getInfo();
            if (info == null) {
                String string = aboutActivity.getString(R.string.is_the_new_version);
                ToastUtils2.t(string);
                return unit;
            }
            String version = info.getVersion();
            if (version == null || version.length() == 0) {
                String string2 = aboutActivity.getString(R.string.is_the_new_version);
                ToastUtils2.t(string2);
                return unit;
            }

            // The dialog is built once, from the first qualifying bean, and then reused. Later
            // emissions reshow it without their newer VersionInfoBean.
            if (aboutActivity.dialog == null) {
                aboutActivity.dialog = new UpdateDialog(aboutActivity, versionInfoBean);
            }
            Dialog dialog = aboutActivity.dialog;
            // show() is called only when the dialog is not already visible.
            if (dialog == null || !dialog.isShowing()) {
                Dialog dialog2 = aboutActivity.dialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            }
        }

        if (state instanceof State.Loading) {
            aboutActivity.handleLoadingState((State.Loading) state);
        }

        return unit;
    }

    public final AboutActivity activity;

    public VersionUpdateCollector(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }
}
