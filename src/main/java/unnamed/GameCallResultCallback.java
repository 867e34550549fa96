/*
 * Receives string values through Android's ValueCallback. For kind 0 the value is logged under a
 * game-call tag, and any other kind ignores it.
 */
package unnamed;

import android.webkit.ValueCallback;

// listener
public final class GameCallResultCallback implements ValueCallback<String> {
    public final int kind;

    public GameCallResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 0:
                AppLogger.d("------------OnCallGame=", str);
                break;
            default:
                break;
        }
    }
}
