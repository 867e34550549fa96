/*
 * Adapts the platform CloseGuard to ReportSink: writeLine opens the guard with the message, close
 * closes it, and flush warns if it is still open.
 */
package unnamed;

import android.util.CloseGuard;

/**
 * {@link CloseGuard} implementation.
 */
public final class CloseGuardWrapper implements ReportSink {
  public final CloseGuard guard = new CloseGuard();

  @Override
  public final void writeLine(String message) {
    guard.open(message);
  }

  @Override
  public final void close() {
    guard.close();
  }

  @Override
  public final void flush() {
    guard.warnIfOpen();
  }
}
