/*
 * Pairs a floating action button with a ViewDispatcher for use as a key. Equality and hash use
 * only the dispatcher, so keys with different buttons but equal dispatchers count as one.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabStateKey {
    public final FloatingActionButton button;
    public final ViewDispatcher identity;

    public FabStateKey(FloatingActionButton button, ViewDispatcher identity) {
        this.button = button;
        this.identity = identity;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof FabStateKey) && ((FabStateKey) obj).identity.equals(this.identity);
    }

    @Override
    public int hashCode() {
        return this.identity.hashCode();
    }
}
