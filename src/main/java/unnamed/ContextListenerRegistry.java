/*
 * Contract for registering and unregistering listeners that are called when a context becomes
 * available.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextListenerRegistry
{
    void addOnContextAvailableListener(OnContextAvailableListener listener);
    void removeOnContextAvailableListener(OnContextAvailableListener listener);
}
