/*
 * Receives a timestamp with float values for each frame, plus an end signal.
 */
package unnamed;

public interface FrameCallback {

  void onFrame(long time, float[] values);

  void onEnd();

}
