/*
 * Mutable holder pairing a Size with int flags; EMPTY is one shared instance with null size and
 * zero flags.
 */
package unnamed;

import android.util.Size;

public final class ImageSizeState {
    public static final ImageSizeState EMPTY;
    public int flags;
    public Size size;

    static {
        ImageSizeState imageSizeState = new ImageSizeState();
        imageSizeState.size = null;
        imageSizeState.flags = 0;
        EMPTY = imageSizeState;
    }
}
