package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers R8 gathered into one class. So far: opening the full-screen image preview
 * (ImagePreviewActivity, route /moduleBase/ImagePreviewActivity), which reads the extras
 * imageUrls (a Serializable ArrayList of strings) and position.
 */
public class EventTracker {
    protected EventTracker() {
    }

    /** Opens the preview of urls at position (the activity clamps it into range). */
    public static void openPreview(Context context, List<String> urls, int position) {
        ARouter.getInstance()
                .build("/moduleBase/ImagePreviewActivity")
                .withSerializable("imageUrls", new ArrayList<>(urls))
                .withInt("position", position)
                .navigation(context);
    }

    public static void openImagePreview(Context context, List<String> urls, int position) {
        openPreview(context, urls, position);
    }

    public static void startPreview(Context context, List<String> urls, int position) {
        openPreview(context, urls, position);
    }

    /** A "content://" uri string: its data is reached through a ContentResolver, not a file path. */
    public static boolean isContentUri(String uri) {
        return uri != null && uri.startsWith("content://");
    }

    /** Logs a caught failure under the tag, with its message and stack trace. */
    public static void logError(Exception exception, String tag, String message) {
        android.util.Log.e(tag, message, exception);
    }
}
