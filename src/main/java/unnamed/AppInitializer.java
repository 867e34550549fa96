/*
 * A static initializer runs once, when the class loads, and hands a Callback3 wrapping Factory(1)
 * to the dispatcher's executor together with the default scheduler.
 */
package unnamed;

public abstract class AppInitializer {
	
   public static volatile Analytics analytics;
   
   static {
      Dispatcher dispatcher = Dispatcher.INSTANCE;
      TaskScheduler scheduler = CommonUtils2.defaultScheduler();
      Factory factory = new Factory(1);
      dispatcher.executor.execute(scheduler, new Callback3(factory, 0));
   }
}
