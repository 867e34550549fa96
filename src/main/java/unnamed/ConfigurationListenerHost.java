/*
 * Declares how consumers of Configuration objects are registered and unregistered for
 * configuration changes.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public abstract interface ConfigurationListenerHost {

   abstract void addOnConfigurationChangedListener(Consumer<Configuration> listener);

   abstract void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
