package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Static helpers merged into one holder: short toasts and the application context (both through
 * AndroidUtilCode), and the media-store uri check.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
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

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void t(CharSequence text) {
        show(text);
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Application getContext() {
        return Utils.getApp();
    }

    public static Application getAppContext() {
        return Utils.getApp();
    }

    public static Application getApplicationContext() {
        return Utils.getApp();
    }

    public static Application appContext() {
        return Utils.getApp();
    }

    public static Application i() {
        return Utils.getApp();
    }

    /** A content uri served by the media store (authority "media"). */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** A new, empty set of int arrays; arrays compare by identity, so equal contents stay apart. */
    public static java.util.Set<int[]> newIntArraySet() {
        return new java.util.HashSet<>();
    }
}
