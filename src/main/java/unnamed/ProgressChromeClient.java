/*
 * A WebChromeClient whose behaviour is chosen by mode, with owner cast to a different type in each
 * mode. Once progress passes 95, mode 0 dismisses the H5Activity's loading UI and mode 1 dismisses
 * the fragment's loadingDialog. File chooser requests open the picture selector in mode 0 and are
 * cancelled in mode 1. In other modes they go to the FileChooserCallback, or to the default
 * handling when that callback is null.
 */
package unnamed;

import android.app.Dialog;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import live.vopa.base.h5.H5Activity;
import live.vopa.me.fragment.MyLevelItemFragment;

public final class ProgressChromeClient extends WebChromeClient {
    public final Object owner;

    // 0: owner is an H5Activity, 1: a MyLevelItemFragment, 2: an optional FileChooserCallback
    public final int mode;

    public ProgressChromeClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Always sets mode 2, and callback may be null.
     */
    public ProgressChromeClient(FileChooserCallback callback) {
        this.mode = 2;
        this.owner = callback;
    }


    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (mode) {
            case 0: {
                super.onProgressChanged(webView, newProgress);
                // The check is strict, so 96 through 100 dismiss the loading UI and 95 does not.
                // It can run on several successive progress updates.
                if (newProgress > 95) {
                    ((H5Activity) owner).dismissLoading();
                }
                break;
            }
            case 1: {
                super.onProgressChanged(webView, newProgress);
                if (newProgress > 95) {
                    Dialog dialog = ((MyLevelItemFragment) owner).loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }
            default: {
                super.onProgressChanged(webView, newProgress);
                break;
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, FileChooserParams fileChooserParams) {
        switch (mode) {
            case 0: {
                H5Activity activity = (H5Activity) owner;
                // Returning true tells WebView that the request is being handled, so the stored
                // callback must later be answered from the activity.
                activity.filePathCallback = callback;
                H5Activity.openPictureSelector(activity);
                return true;
            }
            // Reports the chooser as handled without opening one, cancelling the request via callback.
            case 1: {
                callback.onReceiveValue(null);
                return true;
            }
            default: {
                FileChooserCallback callback1 = (FileChooserCallback) owner;
                // With a null callback it falls back to WebChromeClient's default, which reports
                // the chooser as not handled.
                if (callback1 != null) {
                    // The result is unboxed, so the callback must return a non-null Boolean.
                    return ((Boolean) callback1.invoke(webView, callback, fileChooserParams)).booleanValue();
                }
                return super.onShowFileChooser(webView, callback, fileChooserParams);
            }

        }
    }
}
