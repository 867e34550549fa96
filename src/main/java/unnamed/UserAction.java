package unnamed;

/** The profile card's request to open a private chat with userId (RoomProfileHelper.openPrivateChat). */
public final class UserAction {
    public final String userId;

    public UserAction(String userId) {
        this.userId = userId;
    }
}
