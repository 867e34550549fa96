/*
 * A scheduler where each created worker is a new HandlerWorker built on the single Handler given
 * here.
 */
package unnamed;

import android.os.Handler;

public final class HandlerScheduler extends TaskScheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final TaskWorker createWorker() {
    return new HandlerWorker(this.handler);
  }
}
