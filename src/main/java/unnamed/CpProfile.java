package unnamed;

import java.util.Objects;

/** A partner's card on the CP pages: display name (never null), avatar and frame URLs (null when blank). */
public final class CpProfile {
    public final String nickname;
    public final String avatar;
    public final String avatarFrame;

    public CpProfile(String nickname, String avatar, String avatarFrame) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CpProfile && Objects.equals(nickname, ((CpProfile) o).nickname)
                && Objects.equals(avatar, ((CpProfile) o).avatar) && Objects.equals(avatarFrame, ((CpProfile) o).avatarFrame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nickname, avatar, avatarFrame);
    }
}
