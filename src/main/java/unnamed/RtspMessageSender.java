/*
 * Runs a dedicated handler thread for sending RTSP messages to the given output stream. Closing
 * posts a task to that thread and then waits for the thread to end; if the wait is interrupted,
 * the handler thread is interrupted instead.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;
import java.io.OutputStream;

public final class RtspMessageSender implements Closeable {
  public final HandlerThread thread;
  public final OutputStream outputStream;
  public final Handler handler;

  public RtspMessageSender(RtspMessageChannel channel, OutputStream outputStream) {
    this.outputStream = outputStream;
    thread = new HandlerThread("ExoPlayer:RtspMessageChannel:Sender");
    // The thread must be started before getLooper, which blocks until the looper exists.
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  @Override
  public void close() {
    handler.post(new MediaCacheTask(thread, 28));

    try {
      thread.join();
    } catch (InterruptedException e) {
      thread.interrupt();
    }
  }
}
