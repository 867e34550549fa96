/*
 * Lets callers attach and detach PlayListener callbacks on one source.
 */
package unnamed;

public interface PlayListenerRegistry {
    void addPlayListener(PlayListener playListener);

    void removePlayListener(PlayListener playListener);
}
