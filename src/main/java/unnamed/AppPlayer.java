package unnamed;

/**
 * The type of IMManager.player, a field nothing in the tree sets or reads; it has no members.
 */
public final class AppPlayer {
    private AppPlayer() {
    }
}
