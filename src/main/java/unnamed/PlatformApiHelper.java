package unnamed;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Static wrappers over platform media-metrics, content-info and window-inset calls; each forwards
 * its arguments unchanged.
 */
public abstract class PlatformApiHelper {
    public static boolean isLogSessionNone(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        RoundedCorner roundedCorner;
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT; null when the display reports no such
        // corner.
        roundedCorner = windowInsets.getRoundedCorner(1);
        return roundedCorner;
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        ContentInfo.Builder builder;
        builder = new ContentInfo.Builder(clipData, i);
        return builder;
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        RoundedCorner roundedCorner;
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT.
        roundedCorner = windowInsets.getRoundedCorner(0);
        return roundedCorner;
    }

    public static void noOp() {
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        // The int count is widened to the long the builder takes.
        builder.setVideoFramesPlayed(i);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
