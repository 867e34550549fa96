/*
 * Immutable value holding a user's id, nickname, avatar number and URLs, display code, good-number
 * flag and level icon URLs. equals, hashCode and toString are built from all eight fields. The
 * nine-argument constructor fills in defaults chosen by a bit mask, and withUserId copies a
 * profile with only the id replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserProfile {
    public final String userId;
    public final String nickname;
    public final int avatar;
    public final String avatarUrl;
    public final String avatarFrameUrl;
    public final String displayCode;
    public final boolean isGoodNumber;
    public final List levelIconUrls;

    /**
     * Example: defaults 0x20 alone keeps the given id and copies it into displayCode; 0x21 sets
     * both the id and displayCode to the empty string.
     */
    public UserProfile(String userId, String nickname, int avatar, String avatarUrl, String avatarFrameUrl,
            String displayCode, boolean isGoodNumber, ArrayList levelIconUrls, int defaults) {
        // each set bit in defaults selects the default value of one parameter;
        // the display code falls back to the (possibly defaulted) user id
        this((defaults & 1) != 0 ? "" : userId,
                (defaults & 2) != 0 ? "" : nickname,
                (defaults & 4) != 0 ? 0 : avatar,
                (defaults & 8) != 0 ? null : avatarUrl,
                (defaults & 0x10) != 0 ? null : avatarFrameUrl,
                (defaults & 0x20) != 0 ? ((defaults & 1) != 0 ? "" : userId) : displayCode,
                (defaults & 0x40) != 0 ? false : isGoodNumber,
                (defaults & 0x80) != 0 ? EmptyList.INSTANCE : levelIconUrls);
    }

    public UserProfile(String userId, String nickname, int avatar, String avatarUrl, String avatarFrameUrl,
            String displayCode, boolean isGoodNumber, List levelIconUrls) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarUrl = avatarUrl;
        this.avatarFrameUrl = avatarFrameUrl;
        this.displayCode = displayCode;
        this.isGoodNumber = isGoodNumber;
        this.levelIconUrls = levelIconUrls;
    }

    /**
     * The copy shares the same level icon list and keeps the old displayCode, even when that code
     * was derived from the old id.
     */
    public static UserProfile withUserId(UserProfile profile, String userId) {
        return new UserProfile(userId, profile.nickname, profile.avatar, profile.avatarUrl, profile.avatarFrameUrl,
                profile.displayCode, profile.isGoodNumber, profile.levelIconUrls);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) object;
        // Fields are compared in declaration order, returning false at the first difference.
        if (!Equality.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Equality.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        if (this.avatar != other.avatar) {
            return false;
        }
        if (!Equality.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.avatarFrameUrl, other.avatarFrameUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.displayCode, other.displayCode)) {
            return false;
        }
        if (this.isGoodNumber != other.isGoodNumber) {
            return false;
        }
        return Equality.areEqual(this.levelIconUrls, other.levelIconUrls);
    }

    @Override
    public final int hashCode() {
        // userId and levelIconUrls have hashCode called directly, so both must be non-null here,
        // unlike avatarUrl and avatarFrameUrl, which are null-checked.
        int result = HashUtils.mixString(this.userId.hashCode() * 31, 31, this.nickname);
        result = HashUtils.mixInt(this.avatar, result, 31);
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = DataClassUtils.mixBoolean(
                HashUtils.mixString((result + (this.avatarFrameUrl != null ? this.avatarFrameUrl.hashCode() : 0)) * 31, 31,
                        this.displayCode),
                31, this.isGoodNumber);
        // Every field that equals compares also feeds the hash, so equal profiles hash the same.
        return this.levelIconUrls.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // The printed label is User, not the class name.
        stringBuilder.append("User(id=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", nickname=");
        stringBuilder.append(this.nickname);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", avatarUrl=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", avatarFrameUrl=");
        stringBuilder.append(this.avatarFrameUrl);
        stringBuilder.append(", displayCode=");
        stringBuilder.append(this.displayCode);
        stringBuilder.append(", isGoodNumber=");
        stringBuilder.append(this.isGoodNumber);
        stringBuilder.append(", levelIconUrls=");
        stringBuilder.append(this.levelIconUrls);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
