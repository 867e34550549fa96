package unnamed;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function0;

/** Runs an action once a script evaluated in the WebView has finished; the result is ignored. */
public final class ScriptResultCallback implements ValueCallback<String> {
    private final Function0 action;

    public ScriptResultCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public void onReceiveValue(String value) {
        action.invoke();
    }
}
