/*
 * Receives log messages at a java.util.logging level, with or without a throwable.
 */
package unnamed;

import java.util.logging.Level;

public interface LogSink {
  void log(Level level, String message);

  void log(Level level, String message, Throwable t);
}
