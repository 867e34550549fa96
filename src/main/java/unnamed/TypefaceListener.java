/*
 * Single-method callback that receives a Typeface through onTypefaceChanged.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener
{
    void onTypefaceChanged(final Typeface typeface);
}
