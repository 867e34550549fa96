/*
 * Each method is a stateless wrapper over the platform, AndroidX or the blankj utility library.
 * Paired names such as show and visible, or dp and dpToPx, do the same thing. Only fitStatusBar
 * changes a view's layout, and only pulse runs over time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static view helpers merged into one holder: visibility, dp sizes, status-bar fitting, a pulse
 * animation, permission checks and a stream copy.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Converts with the screen density through SizeUtils; for example, 10 dp on a density of 3
     * gives 30 px.
     */
    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Math.round rounds halves upward: 2.5f gives 3 and -2.5f gives -2.
     */
    public static int roundFloatToInt(float value) {
        return Math.round(value);
    }

    /** Moves the view's content below the status bar by adding its height to the top padding. */
    public static void fitStatusBar(View view) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative constants
        // and keep their value, and a view without LayoutParams is skipped. Calling this twice
        // adds the status bar height twice.
        if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
            view.getLayoutParams().height += statusBarHeight;
        }
    }

    /** Scales the view up a little and back once. */
    public static void pulse(View view) {
        // The shrink-back starts from the end action. The view goes to 115% over 150 ms and back
        // to 100% over the next 150 ms, 300 ms in all.
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150L).start())
                .start();
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; checkPermission below makes
     * the same call.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The user's answer arrives later in the activity's onRequestPermissionsResult with this
     * request code.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static ColorStateList loadColorStateList(int resId, Context context) {
        return ContextCompat.getColorStateList(context, resId);
    }

    /**
     * Copies in 8 KB chunks until read returns -1, writing only the bytes each read produced, so a
     * final short read of 100 bytes writes 100. Neither stream is flushed or closed here; the
     * caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
