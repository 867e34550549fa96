/*
 * Lets callers add and remove consumers that receive trim-memory levels as Integers.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface TrimMemoryListenerRegistry {
    public void addOnTrimMemoryListener(Consumer<Integer> listener);

    public void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
