/*
 * Adapts a KeyEventHost to KeyEventCallback: superDispatchKeyEvent hands each event to
 * handleKeyEvent and returns its result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventCallback {
    public final KeyEventHost dispatcher;

    public KeyEventForwarder(KeyEventHost keyEventHost) {
        this.dispatcher = keyEventHost;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dispatcher.handleKeyEvent(keyEvent);
    }
}
