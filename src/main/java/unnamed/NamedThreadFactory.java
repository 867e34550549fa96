/*
 * Creates threads through the JDK default factory and renames each with a fixed prefix plus a
 * counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory;
   public final AtomicInteger threadCount;

   public NamedThreadFactory(BillingConnection connection) {
      this.defaultFactory = Executors.defaultThreadFactory();
      this.threadCount = new AtomicInteger(1);
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(runnable);
      String prefix = "PlayBillingLibrary-";
      // getAndIncrement keeps the numbers unique when threads are created concurrently: the first
      // suffix is 1, the next 2.
      int number = this.threadCount.getAndIncrement();
      thread.setName(prefix + number);
      return thread;
   }
}
