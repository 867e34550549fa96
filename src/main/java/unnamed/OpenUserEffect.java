package unnamed;

/** A screen effect: open the user's page (their trimmed id). */
public final class OpenUserEffect implements Displayable {
    public final String userId;

    public OpenUserEffect(String userId) {
        this.userId = userId;
    }
}
