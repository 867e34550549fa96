// Stand-in for libpag (org.libpag; the served AAR's native libraries don't load under Robolectric):
// how a composition is fitted into its view.
package org.libpag;

public final class PAGScaleMode {
    public static final int None = 0;
    public static final int Stretch = 1;
    public static final int LetterBox = 2;
    public static final int Zoom = 3;

    private PAGScaleMode() {
    }
}
