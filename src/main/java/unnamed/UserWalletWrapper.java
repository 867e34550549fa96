package unnamed;

/** A holder of the user's wallet figures that can reload them, e.g. from a refresh button. */
public interface UserWalletWrapper {
    void refresh();
}
