package unnamed

import android.widget.TextView
import live.vopa.core.ui.widget.avatar.FramedAvatarView

/** Sets the text only when it changed, so rebinding the same state does not relayout the view. */
fun TextView.bind(value: CharSequence?) {
    if (text?.toString() != value?.toString()) text = value
}

/**
 * Shows [profile]'s avatar and frame; a profile without an avatar URL shows its placeholder
 * drawable ([UserProfile.avatar]) instead.
 */
fun FramedAvatarView.bindAvatar(profile: UserProfile) {
    if (profile.avatarUrl.isNullOrBlank() && profile.avatar != 0) {
        imageView.setImageResource(profile.avatar)
        frameView.setSource(profile.avatarFrameUrl, null)
    } else {
        FramedAvatarView.bindAvatar(this, profile.avatarUrl, profile.avatarFrameUrl)
    }
}
