package unnamed;

import android.widget.ImageView;

import com.google.android.exoplayer2.util.Assertions;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers merged into one holder: ExoPlayer's Assertions (a failed argument check throws
 * IllegalArgumentException, a failed state check IllegalStateException, a null NullPointerException)
 * under the names the callers give them, a new coroutine Job and an avatar loader.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void requireTrue(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void n(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    public static <T> T checkStateNotNull(T reference) {
        return Assertions.checkStateNotNull(reference);
    }

    /** A new active Job without a parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /**
     * Shows the profile's avatar: its URL when it has one, otherwise its placeholder drawable
     * (UserProfile.avatar) when that is set.
     */
    public static void loadAvatar(ImageView view, UserProfile profile) {
        if ((profile.avatarUrl == null || profile.avatarUrl.trim().isEmpty()) && profile.avatar != 0) {
            view.setImageResource(profile.avatar);
        } else {
            live.vopa.core.ui.image.ImageLoader.loadImage(view, profile.avatarUrl);
        }
    }
}
