package unnamed;

/**
 * One InstanceHolder for the whole process, created at class load.
 */
public abstract class SharedInstances {
    public static final InstanceHolder sharedInstance = new InstanceHolder();
}
