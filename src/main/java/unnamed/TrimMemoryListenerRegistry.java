package unnamed;

/**
 * Add and remove take the same ConfigurationListener type.
 */
public interface TrimMemoryListenerRegistry {
    public void addOnTrimMemoryListener(ConfigurationListener listener);

    public void removeOnTrimMemoryListener(ConfigurationListener listener);
}
