/*
 * Holds either a bitmap with the options it came from, or an exception; each constructor leaves
 * the other fields null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResult {
  public Bitmap bitmap;

  public ImageOptions source;

  public Exception error;

  public BitmapResult(Bitmap bitmap, ImageOptions source) {
    this.bitmap = bitmap;
    this.source = source;
  }

  public BitmapResult(Exception error) {
    this.error = error;
  }
}
