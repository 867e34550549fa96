/*
 * Forwards short toasts to AndroidUtilCode. showToast and showShort(CharSequence) both go through
 * show, so every text path shares its empty check.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Short toasts through AndroidUtilCode's ToastUtils; null or empty text shows nothing.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            com.blankj.utilcode.util.ToastUtils.showShort(text);
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    /**
     * The resource-id path skips that check and passes the id on as is.
     */
    public static void showShort(int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }
}
