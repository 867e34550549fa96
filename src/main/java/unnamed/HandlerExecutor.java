/*
 * Adapts a Handler to Executor: each task is posted to the handler's queue and runs later on its
 * looper thread, never inline in execute.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final int kind;
   public final Handler handler;

   public HandlerExecutor(Handler handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      int kind = this.kind;
      this.handler.post(runnable);
   }
}
