/*
 * Loading this class registers a callback around a Factory built with 3 on the shared Dispatcher's
 * registry, keyed by the executor from CommonUtils2.
 */
package unnamed;

public abstract class AppInitializer2 {

    public static volatile Analytics sharedInstance;

    static {
        final Dispatcher dispatcher = Dispatcher.INSTANCE;
        final java.util.concurrent.Executor key = CommonUtils2.getFirstSharedInstance();
        final Factory adEvents = new Factory(3);
        dispatcher.registry.register(key, new Callback3(adEvents, 0));
    }
}
