package unnamed;

/**
 * Lets configuration-change listeners be registered and later removed.
 */
public abstract interface ConfigurationListenerHost {

   abstract void addOnConfigurationChangedListener(ConfigurationListener listener);

   abstract void removeOnConfigurationChangedListener(ConfigurationListener listener);
}
