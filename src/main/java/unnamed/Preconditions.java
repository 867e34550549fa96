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

    /**
     * Shows user's avatar and name in a CP intimacy header slot; a missing user, or one without a
     * name, shows the string fallbackName instead.
     */
    public static void bindUser(PartnerBinding binding, UserProfile user, int fallbackName) {
        String name = user != null ? user.nickname : null;
        binding.partnerName.setText(name == null || name.trim().isEmpty() ? binding.getRoot().getContext().getString(fallbackName) : name);
        if (user != null) {
            loadAvatar(binding.partnerAvatar, user);
        } else {
            binding.partnerAvatar.setImageDrawable(null);
        }
    }

    /** The message of a load that has not given its data (yet): loading, failed, or nothing to show. */
    public static int statusMessageRes(live.vopa.core.ui.state.LoadStatus status) {
        if (status == live.vopa.core.ui.state.LoadStatus.ERROR) {
            return live.vopa.cp.R.string.cp_history_failed;
        }
        if (status == live.vopa.core.ui.state.LoadStatus.SUCCESS) {
            return live.vopa.cp.R.string.cp_no_level_rewards;
        }
        return live.vopa.cp.R.string.cp_history_loading;
    }
}
