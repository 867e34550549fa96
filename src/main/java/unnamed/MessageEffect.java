package unnamed;

/** A screen effect: a message for the user (the profile page's "User is unavailable." and the like). */
public final class MessageEffect implements Displayable {
    public final String message;

    public MessageEffect(String message) {
        this.message = message;
    }
}
