package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import live.vopa.biz.web.WebBridgeCallbacks;

// Delivers an uploaded file to a web page: mode 0 calls uploadSuccess(...) on a web dialog's page,
// any other mode sends it to the "recordDataHandler" bridge handler. onFail does nothing.
public final class WebUploadCallback implements StringResultCallback {

    private final void releaseResources() {

    }

    private final void resetState() {

    }

    public final int mode;

    public final FragmentActivity activity;

    public final Object target;

    public WebUploadCallback(FragmentActivity activity, Object target, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onFail() {
        int mode = this.mode;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            int mode = this.mode;
            Activity activity = this.activity;
            Object target = this.target;
            switch (mode) {
                case 0: {
                    // Mode 0 needs target to be a WebDialogFragment, and any other mode needs a
                    // WebBridgeCallbacks. A mismatch throws ClassCastException.
                    WebDialogFragment fragment = (WebDialogFragment) target;
                    // Skips delivery once the activity is finishing or destroyed, or the dialog is
                    // detached, so no script runs on a page that is going away.
                    if (!activity.isDestroyed() && !activity.isFinishing() && fragment.isAdded()) {
                        // JSONObject.quote turns the result into a quoted JS string literal, so
                        // quotes in it cannot break the call. For example, a"b becomes "a\"b".
                        String script = Texts.concat("javascript:uploadSuccess(", JSONObject.quote(result), ")");
                        fragment.webBridge.runScript(script);
                    }
                    return;
                }
                default: {
                    WebBridgeCallbacks callbacks = (WebBridgeCallbacks) target;
                    if (!activity.isDestroyed() && !activity.isFinishing() && callbacks.host.isAdded()) {
                        // success is sent as the string "true", not as a JSON boolean.
                        String data = new JSONObject().put("file", result).put("success", "true").toString();
                        callbacks.callHandler("recordDataHandler", data);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so the checked JSON exception passes through as it is.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
