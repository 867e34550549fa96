package unnamed;

/** One user on a room's blacklist: id, nickname, avatar and gender. */
public final class BlacklistItem {
    public final String userId;
    public final String nickName;
    public final String avatarUrl;
    public final RoomBlacklistGender gender;

    public BlacklistItem(String userId, String nickName, String avatarUrl, RoomBlacklistGender gender) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
    }
}
