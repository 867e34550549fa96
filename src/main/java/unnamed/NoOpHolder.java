/*
 * Declares two shared instances that differ only by identity.
 */
package unnamed;

public final class NoOpHolder extends Closer {
    public static final NoOpHolder ENABLED = new NoOpHolder();
    public static final NoOpHolder DISABLED = new NoOpHolder();
}
