/*
 * A named task whose work depends on the constructor used. Given a connection pool, each run makes
 * one cleanup pass and returns the nanoseconds to wait before the next pass. Given an Action2, it
 * runs the action and returns -1. The pass locks each pooled connection in turn, sorts it into in
 * use or idle, and picks at most one to evict. It closes that connection's socket after the lock
 * is released, then cancels the pool's cleanup task if the pool is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class IdleConnectionTask extends NamedTask {
   /**
    * 0 means target is an IdleConnectionPool; 1 means target is an Action2.
    */
   public final int variant;
   public final Object target;

   public IdleConnectionTask(IdleConnectionPool pool, String name) {
      this.variant = 0;
      super(name, true);
      this.target = pool;
   }

   public IdleConnectionTask(String name, Action2 action) {
      this.variant = 1;
      super(name, true);
      this.target = action;
   }

   @Override
   public long cleanupAndGetDelay() {
      switch (this.variant) {
         case 0: {
            // Evicts one idle connection if due, else returns the delay until the next check
            IdleConnectionPool pool = (IdleConnectionPool)this.target;
            long now = System.nanoTime();
            // The cutoff starts one nanosecond past the keep-alive limit, so an idleAt below it
            // means idle for at least keepAliveNanos. With now=10000 and keepAlive=3000 the cutoff
            // is 7001: idleAt 7000 qualifies and 7001 does not. The cutoff is then lowered to each
            // match, so expired ends as the one idle longest.
            long longestIdleAt = now - pool.keepAliveNanos + 1L;
            Iterator iterator = ((ConcurrentLinkedQueue)pool.connections).iterator();
            iterator.getClass();
            PoolConnection evicted = null;
            long earliestIdleAt = Long.MAX_VALUE;
            int idleCount = 0;
            PoolConnection expired = null;
            PoolConnection oldestIdle = null;
            int inUseCount = 0;

            while (iterator.hasNext()) {
               PoolConnection connection = (PoolConnection)iterator.next();
               connection.getClass();
               synchronized (connection) {
                  // A positive result counts the connection as in use; zero or less makes it an
                  // idle candidate.
                  if (pool.idleDurationNanos(connection, now) > 0) {
                     ++inUseCount;
                  } else {
                     long idleAt = connection.idleAtNanos;
                     if (idleAt < longestIdleAt) {
                        longestIdleAt = idleAt;
                        expired = connection;
                     }

                     ++idleCount;
                     if (idleAt < earliestIdleAt) {
                        earliestIdleAt = idleAt;
                        oldestIdle = connection;
                     }
                  }
               }
            }

            if (expired != null) {
               evicted = expired;
            } else if (idleCount > 5) {
               longestIdleAt = earliestIdleAt;
               evicted = oldestIdle;
            } else {
               // -1 marks that nothing is to be evicted.
               longestIdleAt = -1L;
            }

            long delay;
            if (evicted != null) {
               synchronized (evicted) {
                  delay = 0L;
                  // The choice is rechecked under the connection's lock. If it gained an
                  // allocation or its idle time changed since the scan, it is kept and 0 asks for
                  // an immediate rerun.
                  if (!evicted.allocations.isEmpty() || evicted.idleAtNanos != longestIdleAt) {
                     return delay;
                  }

                  // New exchanges are refused before the connection leaves the queue, so nothing
                  // can pick it up in between.
                  evicted.noNewExchanges = true;
                  ((ConcurrentLinkedQueue)pool.connections).remove(evicted);
               }

               // The socket is closed outside the connection's lock; the delay stays 0 so another
               // pass runs right away.
               Util.closeQuietly(evicted.socket);
               if (((ConcurrentLinkedQueue)pool.connections).isEmpty()) {
                  CleanupTask cleanupTask = (CleanupTask)pool.cleanupTask;
                  synchronized (cleanupTask.taskQueue) {
                     if (cleanupTask.isScheduled()) {
                        cleanupTask.taskQueue.cancel(cleanupTask);
                     }
                  }
               }
            } else {
               if (oldestIdle != null) {
                  // Time until the oldest idle connection reaches keep-alive: idleAt 7500,
                  // keepAlive 3000 and now 10000 give 500.
                  delay = earliestIdleAt + pool.keepAliveNanos - now;
               } else if (inUseCount > 0) {
                  // Only busy connections remain, so a full keep-alive period passes before the
                  // next check.
                  delay = pool.keepAliveNanos;
               } else {
                  // An empty pool returns -1.
                  delay = -1L;
               }
            }

            return delay;
         }
         default:
            ((Action2)this.target).invoke();
            return -1L;
      }
   }
}
