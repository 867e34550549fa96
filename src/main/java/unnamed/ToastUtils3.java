package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Static helpers merged into one holder: short toasts and the application (both through
 * AndroidUtilCode).
 */
public final class ToastUtils3 {
    private ToastUtils3() {
    }

    /** Shows text as a short toast; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(text);
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Application getAppContext() {
        return Utils.getApp();
    }
}
