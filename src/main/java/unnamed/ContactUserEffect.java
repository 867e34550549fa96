package unnamed;

/** A screen effect: start a conversation with the user (their trimmed id). */
public final class ContactUserEffect implements Displayable {
    public final String userId;

    public ContactUserEffect(String userId) {
        this.userId = userId;
    }
}
