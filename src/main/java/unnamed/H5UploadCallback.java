/*
 * Reports the outcome of an upload back to an H5Activity, with behaviour chosen by the mode given
 * at construction. Every path first checks that the activity is not destroyed, and only then
 * dismisses its loading indicator. On success, mode 0 hands the result string to the page's
 * uploadSuccess script. Any other mode serialises a new OssFileClient and posts it through
 * H5UiTask on the UI thread.
 */
package unnamed;

import live.vopa.base.h5.H5Activity;

import org.json.JSONObject;

public final class H5UploadCallback implements StringResultCallback {

    public final int mode;

    public final H5Activity activity;

    public H5UploadCallback(H5Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onFail() {
        int i = this.mode;
        H5Activity h5Activity = this.activity;
        switch (i) {
            case 0:
                if (!h5Activity.isDestroyed()) {
                    h5Activity.dismissLoading();
                    return;
                }
                return;
            default:
                if (!h5Activity.isDestroyed()) {
                    h5Activity.dismissLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        int i = this.mode;
        H5Activity h5Activity = this.activity;
        // Throws NullPointerException on a null result before either mode runs.
        str.getClass();
        switch (i) {
            // JSONObject.quote escapes and wraps the result, so it enters the script as one string
            // literal.
            case 0:
                if (!h5Activity.isDestroyed()) {
                    h5Activity.dismissLoading();
                    ((ActivityH5Binding) h5Activity.getBinding()).webView.evaluateJavascript("javascript:uploadSuccess(" + JSONObject.quote(str) + ")", new GameCallResultCallback(1));
                    return;
                }
                return;
            default:
                if (!h5Activity.isDestroyed()) {
                    h5Activity.dismissLoading();
                    String json = new AdapterProvider().toJson(new OssFileClient());
                    json.getClass();
                    h5Activity.runOnUiThread(new H5UiTask(h5Activity, json, 1));
                    return;
                }
                return;
        }
    }
}
