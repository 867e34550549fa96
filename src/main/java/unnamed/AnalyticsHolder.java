/*
 * Holds a shared volatile Analytics reference, and loading the class registers a Factory-backed
 * Callback3 with the dispatcher registry on the first shared executor.
 */
package unnamed;

public abstract class AnalyticsHolder {
    public static volatile Analytics analytics;

    static {
        Dispatcher dispatcher = Dispatcher.instance;
        java.util.concurrent.Executor firstSharedInstanceSupportCall$Executor = CommonUtils2.getFirstSharedInstance();
        Factory factory = new Factory(0);
        dispatcher.registry.register(firstSharedInstanceSupportCall$Executor, new Callback3(factory, 0));
    }
}
