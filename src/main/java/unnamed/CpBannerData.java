package unnamed;

import android.text.SpannableString;

/**
 * What a CP float-screen banner shows: the two partners' avatars, the highlighted text, and the
 * artwork for the avatar frame. A new-couple banner (compact) is laid out tighter than a gift one.
 */
public final class CpBannerData {
    public final boolean compact;
    public final String leftAvatar;
    public final String rightAvatar;
    public final SpannableString text;
    public final String avatarInfo;

    public CpBannerData(boolean compact, String leftAvatar, String rightAvatar, SpannableString text, String avatarInfo) {
        this.compact = compact;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.text = text;
        this.avatarInfo = avatarInfo;
    }
}
